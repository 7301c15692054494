/*
 * Builds the success screen's model once, at construction: a close toolbar, a title and text, a
 * primary button, and an animated header that uses a JSON animation asset. The button posts a
 * "button.done" install event on the default EventBus. The close icon emits on a subject that the
 * page turns into an exit confirmation request.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import app.common.helpers.CommonHelpers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Goes through EventBus, so the code that handles "button.done" lives outside this view model
     * and page.
     */
    private val onNextButtonClicked: () -> Unit = {
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
    }
    private val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * The click lambdas are declared above this line because property initializers run top to
     * bottom.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked)
    private val titleContentCellViewModel = TitleContentCellViewModel(R.string.Link2Plus_Installation_End_ttl, R.string.Link2Plus_Installation_End_txt)
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_Installation_End_btn, onNextButtonClicked)

    /**
     * Fixed at construction, so every view created from this model gets the same header, asset
     * name and button.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbarViewModel,
        R.drawable.lp_3d_medium,
        "animation_install_success.json",
        titleContentCellViewModel,
        primaryButtonCellViewModel)
}
