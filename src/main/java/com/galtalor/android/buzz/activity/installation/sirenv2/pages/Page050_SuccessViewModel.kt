/*
 * Builds the view model for the siren install success screen: a close toolbar, a title and text
 * cell, and a primary and a secondary button, all placed in one animated-header template. The end
 * button posts an InstallEvent "button.done" and the test button posts "button.siren.test" on the
 * default EventBus, so whatever listens on that bus reacts to them. The close icon does not use
 * the bus; it emits on leftToolbarButtonClickEvent for a subscribed view to handle.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page050_SuccessViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * These lambdas must stay above the toolbar and button cells. Property initializers run top to
     * bottom, so the cells capture these click actions only when the lambdas are declared first.
     */
    private val endInstallClick: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }
    private val testClick: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.siren.test"))
    }
    private val closeClick: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbar = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        closeClick
    )

    private val titleContent = TitleContentCellViewModel(
        R.string.indoorSiren_endInstall_ttl,
        R.string.indoorSiren_endInstall_txt
    )

    private val primaryButton = PrimaryButtonCellViewModel(
        R.string.IS_004_btn_end,
        endInstallClick
    )

    private val secondaryButton = SecondaryButtonCellViewModel(
        R.string.IS_004_btn_test,
        testClick
    )

    /**
     * The template is built once, when the view model is constructed. The getter returns this same
     * instance on every call, so a view that binds again after recreation gets the same cells and
     * click handlers.
     */
    private val animatedHeaderContent =
        AnimatedHeaderContentViewModel(
            toolbar = toolbar,
            illustration = R.drawable.indoor_siren_3d_medium,
            animationFile = "animation_install_success.json",
            titleContent = titleContent,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
        )

    fun getAnimatedHeaderContentViewModel(): AnimatedHeaderContentViewModel {
        return animatedHeaderContent
    }
}
