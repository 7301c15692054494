/*
 * Backs the PIR install failure screen, whose text changes with the kind of error and the site's
 * master device. The toolbar, title and button cells are built once and bundled into
 * illustrationContentViewModel, which the page binds to. init stores the site's master device, and
 * onStateChanged later reads it to pick the text it pushes into the cells' subjects, so init has
 * to run first or the device-specific text falls to the else branches. A quit click leaves through
 * onQuitClickEvent for the page to handle, while help and retry are posted as InstallEvent on the
 * default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.activity.installation.pirv2.PirErrorType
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

class Page090_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page090_InstallFailViewModel"
    }

    /**
     * A PublishSubject delivers only to observers subscribed when it emits, so a quit click before
     * the page subscribes is lost.
     */
    private val onQuitClickEventPublishSubject = PublishSubject.create<Any>()
    /**
     * Shared by the toolbar close icon and the secondary button, so both end in the same quit
     * event.
     */
    private val onQuitClick: () -> Unit = { CommonHelpers.emitEmptyEvent(onQuitClickEvent) }
    /**
     * Help and retry do not pass through the subject; they reach whoever handles these
     * InstallEvent keys on the default EventBus.
     */
    private val helpClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val retryClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.retry")) }

    /**
     * Stays null until init, and also stays null when the site or its master device is null;
     * onStateChanged then takes its else branches.
     */
    private var masterDevice: LorvivikProtectDevice? = null

    val onQuitClickEvent: PublishSubject<Any>
        get() = onQuitClickEventPublishSubject

    /**
     * The help icon set here is only a starting value; onStateChanged pushes the right icon again
     * for each error type.
     */
    private val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = helpClick,
        alternativeBackgroundMode = true
    )
    /**
     * Generic keypad error text shown until onStateChanged pushes PIR-specific title and content.
     */
    private val titleContent = TitleContentCellViewModel(
        title = R.string.keypad_Error_other_title,
        content = R.string.keypad_Error_other_txt
    )
    /**
     * Starting label only; onStateChanged rewrites it through
     * illustrationContentViewModel.primaryButton.
     */
    private var primaryButton = PrimaryButtonCellViewModel(
        buttonTextRes = R.string.pir_Error_noInternet_retry_btn,
        onClickAction = retryClick
    )
    private var secondaryButton = SecondaryButtonCellViewModel(
        buttonText = R.string.pir_Error_noInternet_quit_btn,
        onClickAction = onQuitClick
    )

    /**
     * Public so the view can bind the whole screen through this one object.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_network_not_found,
        titleContentCellViewModel = titleContent,
        primaryButtonCellViewModel = primaryButton,
        secondaryButtonCellViewModel = secondaryButton,
        toolbarViewModel = toolbar
    )

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        masterDevice = site?.masterDevice
    }

    /**
     * Only NO_INTERNET and TIMEOUT are handled, so any other errorType leaves the cells as they
     * are. Each call logs a screen event, so the same state delivered twice is logged twice.
     */
    fun onStateChanged(newState: InstallPirV2State) {
        when (newState.errorType) {
            PirErrorType.NO_INTERNET -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_Pir_NoInternet)
                toolbar.rightIconRes.onNext(R.drawable.ic_header_help)
                titleContent.titleRes.onNext(R.string.pir_Error_noInternet_title)
                // Both link types share one text here, so the order of the two checks makes no
                // difference. A null masterDevice gives pir_one_Error_noInternet_txt.
                titleContent.contentRes.onNext(when (masterDevice) {
                    is LorvivikProtectLink2Plus, is LorvivikProtectLink -> R.string.pir_link_Error_noInternet_txt
                    else -> R.string.pir_one_Error_noInternet_txt
                })
                illustrationContentViewModel.primaryButton.text.onNext(R.string.pir_Error_noInternet_retry_btn)
                // secondaryButton is nullable on the bundled view model, hence the safe calls; if
                // it is null the quit label is simply not updated.
                illustrationContentViewModel.secondaryButton?.text?.onNext(R.string.pir_Error_noInternet_quit_btn)
            }
            PirErrorType.TIMEOUT -> {
                AnalyticsHub.instance.event(R.string.Screen_Error_Pir_Pairing)
                // Pushes 0 in place of the help icon id that the NO_INTERNET branch pushes.
                toolbar.rightIconRes.onNext(0)
                titleContent.titleRes.onNext(R.string.Setup_product_fail)
                // Order matters: LorvivikProtectLink2Plus is tested before LorvivikProtectLink so it
                // keeps its own text if it is a subtype.
                titleContent.contentRes.onNext(when (masterDevice) {
                    is LorvivikProtectLink2Plus -> R.string.pir_error_description_link_advanced
                    is LorvivikProtectLink -> R.string.pir_error_description
                    else -> R.string.pir_error_description_one
                })
                // Retry and quit keep their click actions; only their labels change for the
                // pairing timeout.
                illustrationContentViewModel.primaryButton.text.onNext(R.string.Setup_product_retry)
                illustrationContentViewModel.secondaryButton?.text?.onNext(R.string.Setup_product_fail_quit_btn)
            }
        }
    }
}
