/*
 * Builds the content model for the close page: toolbar with close icon, title and text cell,
 * illustration and a next button. Two channels leave it: a close tap emits true on
 * onLeftToolbarClickEvent for the fragment, while a next tap goes to postInstallEvent with the key
 * "button.next" and the default EventBus, so the fragment does not see the next tap.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.common.helpers.postInstallEvent
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_CloseViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page040_CloseViewModel"
    }

    /**
     * Hot subject with no replay; taps before a subscriber exists are dropped.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Must stay above toolbarViewModel, since initialisers run in declaration order.
     */
    private val leftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Passes the string key and the default EventBus to postInstallEvent; what reacts is up to its
     * subscribers.
     */
    private val nextButtonAction: () -> Unit = {
        postInstallEvent("button.next", EventBus.getDefault())
    }

    private val titleCellViewModel =
        TitleContentCellViewModel(
            R.string.outdoorsiren_installation_closebatteries_ttl,
            R.string.outdoorsiren_installation_closebatteries_txt
        )

    private val toolbarViewModel =
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarClickAction
        )
    /**
     * Declared after nextButtonAction, which it captures during initialisation.
     */
    private val primaryButtonViewModel =
        PrimaryButtonCellViewModel(
            R.string.outdoorsiren_installation_next,
            nextButtonAction
        )

    /**
     * Takes the three models above, so it must stay last.
     */
    var contentButtonViewModel =
        ContentButtonsViewModel(
            toolbarViewModel = toolbarViewModel,
            illustration = R.drawable.outdoor_siren_close_advice_illustration,
            titleContent = titleCellViewModel,
            primaryButton = primaryButtonViewModel
        )
}
