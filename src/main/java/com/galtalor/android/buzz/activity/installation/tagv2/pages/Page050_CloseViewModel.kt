/*
 * Holds the close-step screen model: a fixed illustration and texts, plus a close button whose
 * click is republished through onQuitToolbarClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page050_CloseViewModel : LorvivikViewModel("Page050_CloseViewModel") {
    companion object {
        const val TAG = "Page050_CloseViewModel"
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

    /**
     * Initialized after quitToolbarAction because properties are set in declaration order. Placed
     * earlier, the toolbar would get a null action.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
            toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, quitToolbarAction),
            illustration = R.drawable.tag_close_advice_illustration,
            titleContent = TitleContentCellViewModel(R.string.intellitag_installation_close_ttl, R.string.IT_003b_txt)
    )

}
