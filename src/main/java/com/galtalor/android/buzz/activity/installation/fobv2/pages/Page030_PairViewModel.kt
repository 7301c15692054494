/*
 * Assembles the pairing page content: a toolbar, a fixed illustration and title/explanation text,
 * and no primary button. The only event it raises is a left toolbar click, emitted as `true` on
 * `onLeftToolbarClickEvent`. `init` must be called before `contentButtonViewModel` is non-null.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page030_PairViewModel : LorvivikViewModel(Page030_PairViewModel.TAG) {
    companion object {
        internal const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    /**
     * Stays null until `init` runs, so callers must null-check it.
     */
    var contentButtonViewModel : ContentButtonsViewModel? = null

    val onLeftToolbarClickEvent : PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Given to the toolbar as its left icon click callback. Each call pushes one `true` to
     * subscribers.
     */
    private val leftToolbarClickAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Fixed text for this page. It is created once per view model and reused by every `init` call.
     */
    private val titleViewModel = TitleContentCellViewModel(R.string.MR_010_title, R.string.MR_010_explanation)

    /**
     * Each call builds a new toolbar and content model, replacing any earlier
     * `contentButtonViewModel`. `install` chooses close (true) or back (false).
     */
    fun init(install : Boolean) {
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = if(install) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back,
            leftIconClick = leftToolbarClickAction
        )
        // Passing `primaryButton = null` leaves this page without a primary button.
        this.contentButtonViewModel = ContentButtonsViewModel(
                        toolbarViewModel = toolbarViewModel,
                        illustration = R.drawable.keyfob_press_btn_advice_illustration,
                        titleContent = titleViewModel,
                        primaryButton = null
                                                                     )
    }




}
