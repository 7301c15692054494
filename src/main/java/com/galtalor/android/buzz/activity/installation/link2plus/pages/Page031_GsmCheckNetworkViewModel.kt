/*
 * Holds the fixed content of the GSM network check screen: a toolbar with only a close icon, an
 * illustration, the "animation_detect.json" animation and the connecting texts. All of these are
 * bundled into one AnimatedHeaderContentViewModel for the layout. A close tap runs
 * leftToolbarButtonAction, which pushes true into a private subject that the page reads through
 * leftToolbarButtonClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject

class Page031_GsmCheckNetworkViewModel : LorvivikViewModel(TAG) {

    //region Companion
    companion object {
        @JvmField
        val TAG = "Page031_GsmCheckNetworkVM"
    }
    //endregion

    //region Private Properties
    private val leftToolbarButtonClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val leftToolbarButtonAction: () -> Unit = { leftToolbarButtonClickSubject.onNext(true) }

    /**
     * No right icon is set, so close is this toolbar's only action.
     */
    private val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarButtonAction
    )
    /**
     * These texts stay fixed for the life of the view model, since every property here is a val
     * and nothing updates them.
     */
    private val titleContentViewModel: TitleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.Link2Plus_C3_GSM_Connecting_txt,
            content = R.string.Link2Plus_C3_GSM_Connecting2_txt
    )
    //endregion

    //region Getter | Setter
    val animatedHeaderContentViewModel: AnimatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbar = toolbarViewModel,
            illustration = R.drawable.lp_3d_medium,
            animationFile = "animation_detect.json",
            titleContent = titleContentViewModel
    )

    /**
     * Hands out the subject, which does not replay the last tap to a subscriber that attaches late.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean>
        get() = leftToolbarButtonClickSubject

    //endregion
}
