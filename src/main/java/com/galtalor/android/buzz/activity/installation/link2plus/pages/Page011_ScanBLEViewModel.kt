/*
 * Holds the state for the scan screen: a toolbar with a close icon, a title and text cell, and an
 * animated header built from these, a drawable and an animation asset name. Close clicks go out
 * through leftToolbarButtonClickEvent. There is no button, paging or init.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject

class Page011_ScanBLEViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page011_ScanBLEViewModel"
    }

    /**
     * Emits close clicks to current subscribers only; nothing is replayed to late subscribers.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    /**
     * Must be declared before toolbarViewModel, which takes it when it is built.
     */
    private val onLeftToolbarButtonClicked = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    private val titleContentCellViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_05_Link_Detection_ttl,
        R.string.Link2Plus_05_Link_Detection_txt
    )

    /**
     * The asset is named by the string "animation_detect.json", so renaming that asset means
     * changing this literal too.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbarViewModel,
        R.drawable.lp_3d_medium,
        "animation_detect.json",
        titleContentCellViewModel
    )
}
