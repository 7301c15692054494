/*
 * Prepares the success screen's content: a close toolbar, a done button, and a title and text
 * whose text carries the name of the reset Wi-Fi network. The toolbar and button models exist from
 * construction, but the title block and the animated header that wraps everything are built only
 * in init. init must therefore run before animatedHeaderContentViewModel is read, or lateinit
 * throws. Done posts the "button.done" install event to the default EventBus, while close is
 * forwarded through a subject for the page to handle.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.util.Base64
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets

class Page202_ResetNetworkSuccessViewModel : LorvivikViewModel("Page202_ResetNetworkSuccessVM") {

    companion object {
        const val TAG = "Page202_ResetNetworkSuccessVM"
    }

    // --------------------------------------------------------------------------------------------
    // Public
    // --------------------------------------------------------------------------------------------
    lateinit var animatedHeaderContentViewModel: AnimatedHeaderContentViewModel

    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    // --------------------------------------------------------------------------------------------
    // Screen Content
    // --------------------------------------------------------------------------------------------
    private lateinit var titleContentCellViewModel: TitleContentCellViewModel

    private val onNextButtonClickAction = {
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClickAction = { leftToolbarButtonClickEvent.onNext(true) }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClickAction
    )

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.ResetWifi_Link2Plus_screen4_success_done,
        onNextButtonClickAction)

    // --------------------------------------------------------------------------------------------
    // Functions
    // --------------------------------------------------------------------------------------------
    fun init(selectedWifi: WifiNetwork?) {
        // The SSID is stored Base64-encoded; the raw value is used if it cannot be decoded
        val ssid: String =
            if (selectedWifi != null) {
                // Stored text that is not valid Base64 makes decode throw
                // IllegalArgumentException, and the catch then keeps the stored string unchanged.
                try {
                    String(
                        Base64.decode(selectedWifi.ssid, Base64.NO_WRAP),
                        StandardCharsets.UTF_8
                    )
                } catch (e: java.lang.Exception) {
                    // If this fallback ssid is null, the elvis operator turns it into an empty
                    // string, the same result as a missing network.
                    selectedWifi.ssid
                } ?: ""
            } else {
                ""
            }

        titleContentCellViewModel = TitleContentCellViewModel(
            FormatStringFormats.StringRes(R.string.ResetWifi_Link2Plus_screen4_success_title),
            FormatStringFormats.StringReplace(R.string.ResetWifi_Link2Plus_screen4_success_text, "{{network.name}}", ssid)
        )

        // Reassigned on every init call, so calling init again rebuilds the header around the new
        // network name.
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbarViewModel, R.drawable.lp_3d_medium,
            "animation_install_success.json", titleContentCellViewModel,
            primaryButtonViewModel
        )
    }
}
