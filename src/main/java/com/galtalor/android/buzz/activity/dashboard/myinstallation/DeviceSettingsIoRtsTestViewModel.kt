/*
 * Builds the content for a device test screen and sends an identify request to that device. init
 * must run first: it stores the site, looks the device up in the shared data model and assembles
 * the toolbar, title/text cell and primary button into contentButtonsViewModel. The button calls
 * identifyDevice, which posts Identify(true) through the automation API. The back icon only emits
 * on onToolbarBackEvent, so a subscriber decides what going back does.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class DeviceSettingsIoRtsTestViewModel : LorvivikViewModel(TAG) {

    /**
     * Emits a bare Any each time the toolbar back icon is tapped.
     */
    val onToolbarBackEvent = PublishSubject.create<Any>()
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    /**
     * Null until init runs, or when the data model has no device for the given id.
     */
    private var device: Device? = null

    companion object {
        const val TAG: String = "DeviceSettingsIoRtsTestViewModel"
    }

    /**
     * Does nothing when the current site, the device or its device id is missing. The response
     * goes to an empty ApiCallbackViewModel, so no result is surfaced here.
     */
    fun identifyDevice() {
        getCurrentSite()?.let { currentSite ->
            device?.deviceInfo?.deviceId?.let { deviceId ->
                getGaltalorApi()?.automation?.identify(currentSite.siteId,
                    deviceId,
                    Identify(true)
                )?.subscribe(
                    object: ApiCallbackViewModel<Any>() {})
            }
        }
    }

    fun init(site: LorvivikProtectSite, deviceId: String) {
        currentSite = site
        device = LorvivikProtect.getData().getSiteDataModelDevice(site.siteId, deviceId)

        val toolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back,
            { onToolbarBackEvent.onNext(Any()) })
        // The %1$s placeholder in the title is replaced by the device name, or by an empty string
        // when the device or its name is missing.
        val titleContentCellViewModel = TitleContentCellViewModel(FormatStringFormats.StringReplace(R.string.settings_io_rts_device_test_ttl,
            "%1\$s", device?.deviceInfo?.name ?: ""), FormatStringFormats.StringRes(R.string.settings_io_rts_device_test_txt))
        val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.settings_io_rts_device_test_action_btn, {
                identifyDevice()
            })
        contentButtonsViewModel = ContentButtonsViewModel(toolbarViewModel, "lorvivik_vr_wink_test.json", titleContentCellViewModel, primaryButtonCellViewModel)
    }
}
