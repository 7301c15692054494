/*
 * Drives the content of the install failure screen through one illustration-content template. The
 * template holds a toolbar, a title and content cell, and two buttons. Quit clicks go out on a
 * PublishSubject that the fragment subscribes to. Help and retry clicks are posted as InstallEvent
 * on the default EventBus. init stores the site's master device, and onStateChanged then rewrites
 * the title, content and button texts for the error type and device kind. If onStateChanged runs
 * before init, or with a null site, device is null and the non-link texts are used.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page120_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_InstallFailViewModel"
    }

    /**
     * A PublishSubject only delivers to current subscribers, so a quit tap made before the
     * fragment subscribes is lost.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    /**
     * Shared by the toolbar close icon and the secondary button, so both quit paths behave the
     * same.
     */
    private val onQuitClick = { onQuitClickEvent.onNext(Unit) }
    /**
     * The "button.help" and "button.retry" strings are the keys the EventBus receivers see; they
     * are sent as they stand.
     */
    private val helpClick = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val retryClick = { EventBus.getDefault().post(InstallEvent("button.retry")) }
    private var device: LorvivikProtectDevice? = null
    /**
     * The getter reads illustrationContent at access time, so it returns the instance built below
     * even though it is declared earlier.
     */
    val illustrationContentViewModel get() = illustrationContent

    private val toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick,
            rightIcon = R.drawable.ic_header_help,
            rightIconClick = helpClick,
            alternativeBackgroundMode = true
    )
    /**
     * These starting texts only show until onStateChanged replaces them for the reported error
     * type.
     */
    private val titleContent = TitleContentCellViewModel(R.string.keypad_Error_other_title, R.string.keypad_Error_other_txt)
    private var primaryButton = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.pir_Error_noInternet_retry_btn,
            onClickAction = retryClick
    )

    private var secondaryButton = SecondaryButtonCellViewModel(
            buttonText = R.string.pir_Error_noInternet_quit_btn,
            onClickAction = onQuitClick
    )

    /**
     * Illustration content ViewModel
     */
    private val illustrationContent = IllustrationContentViewModel(
            illustration = R.drawable.illustration_network_not_found,
            titleContentCellViewModel = titleContent,
            primaryButtonCellViewModel = primaryButton,
            toolbarViewModel = toolbar,
            secondaryButtonCellViewModel = secondaryButton
    )

    /**
     * A null site leaves device null, which later selects the else branches.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        device = site?.masterDevice
    }

    /**
     * Only ordinals 0 and 1 are handled. Any other error type sends no analytics event and leaves
     * the previous texts on screen. Reordering the enum would change which branch runs. Example:
     * ordinal 0 with a LorvivikProtectLink device gives the link no-internet text, while any other
     * device gives the "one" text.
     */
    fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        // Error type ordinal 0: no internet, 1: pairing failure
        when (newState.errorType.ordinal) {
            0 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_OutdoorSiren_NoInternet)
                // -- Texts
                titleContent.titleRes.onNext(R.string.outdoorSiren_Error_noInternet_title)
                // Both link types share one no-internet message here, unlike the pairing branch
                // below.
                val deviceMessageRes = when (device) {
                    is LorvivikProtectLink2Plus, is LorvivikProtectLink -> R.string.outdoorSiren_link_Error_noInternet_txt
                    else -> R.string.outdoorSiren_one_Error_noInternet_txt
                }
                titleContent.contentRes.onNext(deviceMessageRes)
                // -- Buttons
                illustrationContent.primaryButton.text.onNext(R.string.outdoorSiren_Error_noInternet_retry_btn)
                // secondaryButton is nullable on the template, while primaryButton is not, which
                // is why only this call uses safe calls.
                illustrationContent.secondaryButton?.text?.onNext(R.string.outdoorSiren_Error_noInternet_quit_btn)
            }
            1 -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_OutdoorSiren_Pairing)
                // -- Texts
                titleContent.titleRes.onNext(R.string.outdoorsiren_installation_failure_title)
                // LorvivikProtectLink2Plus is checked first, so a device matching both types gets
                // the advanced text rather than the plain link text.
                val deviceMessageRes = when (device) {
                    is LorvivikProtectLink2Plus -> R.string.outdoorsiren_install_failure_details_link_advanced
                    is LorvivikProtectLink -> R.string.outdoorsiren_installation_failure_details
                    else -> R.string.outdoorsiren_installation_failure_details_one
                }
                titleContent.contentRes.onNext(deviceMessageRes)
                // -- Buttons
                illustrationContent.primaryButton.text.onNext(R.string.Setup_product_retry)
                illustrationContent.secondaryButton?.text?.onNext(R.string.Setup_product_fail_quit_btn)
            }
        }
    }
}
