/*
 * A view model for the window covering naming page, built on AbstractDeviceInfoNameViewModel,
 * which supplies the title, description, image, hint and toolbar. init must run before the toolbar
 * is built, because it sets the flags that drive the toolbar icon and the optional test button.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceInfoNameViewModel
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.PublishSubject

class Page070_NameViewModel : AbstractDeviceInfoNameViewModel(TAG) {

    companion object {
        const val TAG = "Page060_NameVM"
    }

    /**
     * Emits the device when the secondary test button is clicked; Page070_Name subscribes to it.
     */
    val onTestClickEvent: PublishSubject<Device> = PublishSubject.create()
    var hasTestingButton: Boolean = false
    var hasBackButton: Boolean = false

    // Title, replaced by the single io title in init
    var ttl = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_ttl
    override val title: Int
        get() = ttl

    override val description: Int
        get() = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_txt

    /**
     * The toolbar is built anew on each call, so its icon reflects hasBackButton at that moment. A
     * click emits true on onLeftToolbarClickEvent.
     */
    override fun getToolbarViewModel(): ToolbarViewModel
        = ToolbarViewModel(if (hasBackButton) R.drawable.ic_nav_back else R.drawable.ic_rsz_nav_close, { onLeftToolbarClickEvent.onNext(true) })

    override val drawable: Int
        get() = R.drawable.lorvivik_vr_3d_medium

    override val hint: Int
        get() = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Name_ie_VR_txt

    fun init(device: Device?, site: LorvivikProtectSite?, state: InstallWindowCoveringState.PairingType) {
        if (state == InstallWindowCoveringState.PairingType.SINGLE_IO) {
            AnalyticsHub.instance.event(R.string.Screen_Discover_io_One)
            ttl = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_alone_ttl
        }
        // This is called after ttl may have been switched, so the base init sees the final title.
        // hasTestingButton and hasBackButton are still false while it runs.
        super.init(device, site)
        // For RTS there is neither a test nor a back button. SINGLE_IO gets a test button and a
        // close icon, and MULTIPLE_IO gets both a test button and a back icon.
        hasTestingButton = state != InstallWindowCoveringState.PairingType.RTS
        hasBackButton = state == InstallWindowCoveringState.PairingType.MULTIPLE_IO

        // The button's click lambda captures the device, so the button is added only when a device
        // exists.
        if(hasTestingButton && device != null) {
            val testingButtonTtl = R.string.Link2Plus_IO_RTS_DeviceSetting_IO_1W_Test_btn
            secondaryButtonCellViewModel.set(SecondaryButtonCellViewModel(testingButtonTtl, { onTestClickEvent.onNext(device) }, true))
        }
    }
}
