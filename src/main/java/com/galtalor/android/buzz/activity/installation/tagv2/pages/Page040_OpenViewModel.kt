/*
 * Backs the open-the-tag installation page with an RxJava event for the close button and a
 * prebuilt content template whose text can change when the installation state reports a failure.
 * The toolbar lambda pushes into onQuitToolbarClickEvent, which the hosting page observes, and
 * onStateChanged is where state updates come in.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.installation.tagv2.TagErrorType
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page040_OpenViewModel : LorvivikViewModel("Page040_OpenViewModel") {
    companion object {
        const val TAG = "Page040_OpenViewModel"
    }

    /**
     * exposes
     */
    //UI
    val onQuitToolbarClickEvent = PublishSubject.create<Any>()

    /**
     * actions
     */
    private val quitToolbarAction: (() -> Unit) = {
        CommonHelpers.emitEmptyEvent(onQuitToolbarClickEvent)
    }

    //content
    val titleContentCellViewModel = TitleContentCellViewModel(R.string.intellitag_installation_paste_garage_ttl, R.string.intellitag_installation_paste_garage_txt)

    /**
     * Must stay below quitToolbarAction, because property initializers run in declaration order.
     * Moved above it, ToolbarViewModel would receive an action that is not yet set.
     */
    val contentButtonsViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
            toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, quitToolbarAction),
            illustration = R.drawable.tag_open_advice_illustration,
            titleContent = TitleContentCellViewModel(R.string.intellitag_installation_open_ttl, R.string.IT_003a_txt)
    )

    /**
     * other
     */
    fun onStateChanged(newState: InstallTagV2State) {
        // Only LEARN_FAIL changes the text, and nothing here switches it back, so the error text
        // stays through any later state.
        if (newState.errorType == TagErrorType.LEARN_FAIL) {
            contentButtonsViewModel.titleContent.contentRes.onNext(R.string.IT_003err_txt)
        }
    }

}
