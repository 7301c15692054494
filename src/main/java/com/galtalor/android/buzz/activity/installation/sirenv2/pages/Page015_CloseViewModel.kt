/*
 * Describes a closing-advice installation screen as a ContentButtonsViewModel built from a
 * toolbar, an illustration, a title and content cell, and one primary button. The toolbar's close
 * icon pushes true onto onLeftToolbarClickEvent for any subscriber, while the primary button posts
 * the "button.next" install event on the default EventBus instead of using a subject.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page015_CloseViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page015_CloseViewModel"
    }

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a click
     * made before anyone subscribes is lost.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    private val leftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarClickAction
    )

    private val titleContentViewModel: TitleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.indoorSiren_installation_close_ttl2,
            content = R.string.close_siren_text
    )

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.indoorSiren_installation_close_btn,
            onClickAction = {
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
            }
            )

    /**
     * Kotlin runs property initializers top to bottom, so the toolbar, title and button models
     * above must stay declared before this one or it would be built from unset fields.
     */
    var contentButtonViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
            toolbarViewModel = toolbarViewModel,
            illustration = R.drawable.indoor_siren_close_advice_illustration,
            titleContent = titleContentViewModel,
            primaryButton = primaryButtonViewModel
    )
}
