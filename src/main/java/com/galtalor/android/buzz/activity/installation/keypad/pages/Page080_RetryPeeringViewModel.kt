/*
 * Holds the content of the retry-peering page: a toolbar, an illustration and a title-and-text
 * cell, with primaryButton set to null. The only action is the toolbar close icon, and its tap is
 * pushed into onLeftToolbarClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page080_RetryPeeringViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page080_RetryPeeringViewModel"
    }

    /**
     * The emitted value is always true, so subscribers react to the emission itself and not to its
     * value.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    private val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val cancelCellViewModel = TitleContentCellViewModel(
            R.string.keypad_sha_reset_push_cancel_title,
            R.string.keypad_sha_reset_push_cancel_text
    )

    var contentButtonViewModel = ContentButtonsViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick),
            R.drawable.clavier_sha_press_key_cancel_advice_illustration,
            cancelCellViewModel,
            primaryButton = null
    )
}
