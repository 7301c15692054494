/*
 * Builds the content model for the pair page: a toolbar with a close icon, a title and body cell,
 * an illustration and no primary button. A close tap emits true on onLeftToolbarClickEvent, which
 * the page fragment listens to, so the page has no forward action of its own.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page030_PairViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page030_PairViewModel"
    }

    /**
     * PublishSubject delivers only to current subscribers, so a tap before the fragment subscribes
     * is lost; the value is always true.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Property initialisers run top to bottom, so this must be set before toolbarViewModel
     * captures it.
     */
    private val leftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val titleCellViewModel =
        TitleContentCellViewModel(
            R.string.outdoorsiren_installation_openbatteries_ttl,
            R.string.outdoorsiren_installation_openbatteries
        )
    private val toolbarViewModel =
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarClickAction
        )
    /**
     * primaryButton is null, so the template gets no button.
     */
    var contentButtonViewModel =
        ContentButtonsViewModel(
            toolbarViewModel = toolbarViewModel,
            illustration = R.drawable.outdoor_siren_remove_label_advice_illustration,
            titleContent = titleCellViewModel,
            primaryButton = null

        )
}
