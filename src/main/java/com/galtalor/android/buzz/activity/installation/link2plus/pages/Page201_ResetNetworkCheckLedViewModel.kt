/*
 * Builds the content of a screen with a title and text block, an illustration, a close toolbar, a
 * yes button and a no button, all bundled into one ContentButtonsViewModel for the page to bind.
 * Toolbar and yes clicks are not handled here: they push true into public subjects, and an
 * observer must subscribe to act on them. The no click instead posts the "button.no" install event
 * to the default EventBus directly.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page201_ResetNetworkCheckLedViewModel : LorvivikViewModel("Page201_ResetNetworkCheckLedVM") {

    companion object {
        const val TAG = "Page201_ResetNetworkCheckLedVM"
    }

    // --------------------------------------------------------------------------------------------
    // Public
    // --------------------------------------------------------------------------------------------
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Each PublishSubject delivers only clicks emitted after subscription, so the observer must
     * subscribe before the user can tap.
     */
    val onYesButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val noButtonClickAction = {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault())
    }

    // --------------------------------------------------------------------------------------------
    // Screen Content
    // --------------------------------------------------------------------------------------------
    private val titleContentViewModel = TitleContentCellViewModel(
        R.string.ResetWifi_Link2Plus_screen3_title,
        R.string.ResetWifi_Link2Plus_screen3_text
    )

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close, { onLeftToolbarClickEvent.onNext(true) }
    )

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn,
        { onYesButtonClickEvent.onNext(true) })

    /**
     * Kotlin runs property initializers in declaration order, so the toolbar, title and button
     * fields above must stay declared before this one or they would be passed as null.
     */
    val contentButtonsViewModel: ContentButtonsViewModel =
        ContentButtonsViewModel(
            toolbarViewModel,
            R.drawable.link_advanced_reset_wifi_advice_illustration,
            titleContentViewModel,
            primaryButtonViewModel,
            R.string.Link2Plus_A3_troubleshooting_ledOnCheck_no_btn,
            noButtonClickAction
        )
}
