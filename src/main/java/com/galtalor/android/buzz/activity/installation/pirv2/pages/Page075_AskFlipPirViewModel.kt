/*
 * Assembles the model for one install step: a close-icon toolbar, a JSON asset name and a
 * title/content cell are combined into one ContentButtonsViewModel. Left-icon taps are sent out on
 * a public subject, and onStateChanged updates the content text once a learn timeout is reported.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page075_AskFlipPirViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page075_AskFlipPirViewModel"
    }

    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Declared above toolbar because property initializers run in declaration order; placed below,
     * it would still be null when the toolbar is built.
     */
    private val onLeftToolbarClick = { onLeftToolbarClickEvent.onNext(true) }

    private val returnTitleContent = TitleContentCellViewModel(R.string.pir_test_return_ttl, R.string.pir_return)

    private val toolbar = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarClick
    )
    var contentButtonViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
        toolbar,
        "pir_flip_advice.json",
        returnTitleContent,
        null
    )

    fun onStateChanged(newState: InstallPirV2State) {
        if (newState.isPirLearnTimeoutReached)
            contentButtonViewModel.titleContent.contentRes.onNext(R.string.pir_return)
    }
}
