/*
 * Builds the presentation model for the success screen. Click lambdas either post InstallEvent
 * strings on the default EventBus or emit on a subject, and small cell models wrap those lambdas
 * with resource ids. All of them are bundled into the one public AnimatedHeaderContentViewModel.
 * Toolbar close clicks are not acted on here but are exposed through leftToolbarButtonClickEvent
 * for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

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

class Page100_SuccessViewModel : LorvivikViewModel("Page100_SuccessViewModel") {

    companion object {
        const val TAG: String = "Page100_SuccessViewModel"
    }

    /**
     * A PublishSubject delivers only to observers that are subscribed when onNext is called, so a
     * close click made before the fragment subscribes is lost. The Boolean emitted is always true.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create();


    /**
     * Properties are initialised in declaration order, so these lambdas must stay above the cell
     * models that capture them, or those models would receive null.
     */
    private val endAction : () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }

    private val triggerSirenAction : () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.siren.test"))
    }

    private val onLeftToolbarButtonClicked : () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel : ToolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked
    )
    private val titleContentViewModel : TitleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_end_ttl,
            content = R.string.outdoorsiren_installation_end_txt
    )
    private val primaryButtonViewModel : PrimaryButtonCellViewModel = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.outdoorsiren_installation_end_btn,
            onClickAction = endAction
    )

    private val secondaryButtonViewModel : SecondaryButtonCellViewModel = SecondaryButtonCellViewModel(
            buttonText = R.string.outdoorsiren_installation_triggersiren,
            onClickAction = triggerSirenAction
    )

    /**
     * The only public view state here, combining the toolbar, the siren illustration, the success
     * animation asset, the title text and both buttons.
     */
    val animatedHeaderContentViewModel : AnimatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbar = toolbarViewModel,
            illustration = R.drawable.outdoor_siren_3d_medium,
            animationFile = "animation_install_success.json",
            titleContent = titleContentViewModel,
            primaryButton = primaryButtonViewModel,
            secondaryButton = secondaryButtonViewModel
    )


}
