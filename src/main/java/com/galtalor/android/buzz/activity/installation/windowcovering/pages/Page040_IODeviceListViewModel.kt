/*
 * Builds the model for the screen that lists discovered devices. init reads a map of devices to
 * flags, logs a screen analytics event, and builds a title carrying the device count. It then adds
 * one clickable cell per device and wraps the toolbar, title, cells and primary button in a
 * flexible header. Toolbar, button and cell clicks are passed on through three PublishSubjects
 * that the owning view subscribes to. flexibleHeaderViewModel stays null until init has run, so
 * init must come before the header is read.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject
import java.util.HashMap

class Page040_IODeviceListViewModel : LorvivikViewModel("Page030_DiscoverDevicesVM") {
    /**
     * Each init call replaces this with a new header, while the toolbar and button models below
     * are reused.
     */
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onPrimaryButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onCellClickEvent: PublishSubject<Device> = PublishSubject.create()

    /**
     * Reused across init calls; init sets its enabled state through enableEvent after the device
     * loop runs.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_IO_RTS_Detected_IO_1W_Complete_btn,
        fun() { onPrimaryButtonClickEvent.onNext(true) },
        false
    )

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = fun() { onLeftToolbarClickEvent.onNext(true) }
    )

    /**
     * The map holds each device and whether it counts as ready; the button is enabled only when
     * every entry is true. An empty map leaves it disabled and titles the screen with
     * 0.
     */
    fun init(deviceList: HashMap<Device, Boolean>) {
        AnalyticsHub.instance.event(R.string.Screen_Discover_io_Several)

        val content: ArrayList<IconTitleCellViewModel> = ArrayList()
        val titleContentCellViewModel = TitleContentCellViewModel(
                FormatStringFormats.StringReplace(R.string.Link2Plus_IO_RTS_Detected_IO_1W_ttl, "{iodevicesnumber}", "${deviceList.size}"),
                FormatStringFormats.StringRes(R.string.Link2Plus_IO_RTS_Detected_IO_1W_txt)
        )

        var activateButton = true
        deviceList.forEach {
            // The title falls back from the name to the deviceId, then to an empty string when
            // deviceInfo or both fields are null. The click lambda captures this entry, so each
            // cell emits its own Device.
            content.add(IconTitleCellViewModel(
                    iconLeft = IconFormats.DrawableSimple(R.drawable.lorvivik_vr_3d_medium),
                    title = LabelStringFormats.StringSimple(it.key.deviceInfo?.name ?: it.key.deviceInfo?.deviceId ?: ""),
                    onClickAction = fun() { onCellClickEvent.onNext(it.key) }
            ))
            // Once one entry is false, activateButton stays false for the rest of the loop, and
            // the button state is sent once after every entry has been checked.
            activateButton = activateButton && it.value
        }
        // activateButton starts true, so the isNotEmpty check is what turns an empty map into
        // false. For example, {A: true, B: false} gives true && false, so the button is disabled;
        // {A: true} gives true.
        primaryButtonCellViewModel.enableEvent.onNext(activateButton && deviceList.isNotEmpty())

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
                toolbar = toolbarViewModel,
                headerBackground = R.drawable.header_bg,
                illustration = R.drawable.lorvivik_vr_3d_medium,
                titleContent = titleContentCellViewModel,
                cellList = content,
                primaryButton = primaryButtonCellViewModel
        )
    }
}
