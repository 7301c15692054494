/*
 * Builds the model for the showcase screen: a toolbar with a close icon, an illustration, a title
 * with two text blocks, and a continue button. Close taps are pushed to onLeftToolbarClickEvent
 * for the page to handle. A continue tap posts InstallEvent("button.next") on the default
 * EventBus, so the install flow advances without this ViewModel referring to its host.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page001_ShowcaseScenariosViewModel : LorvivikViewModel(TAG) {

    /**
     * Created once and handed to the button model, so each tap posts a new event.
     */
    private val nextButtonAction = {
        EventBus.getDefault().post(InstallEvent("button.next"))
    }

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before the page
     * subscribes are not replayed.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val leftToolbarAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Must be initialized before scenarioOnboardingViewModel, which reads it while it is being
     * constructed.
     */
    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        leftToolbarAction,
        alternativeBackgroundMode = true
    )

    val scenarioOnboardingViewModel = ScenarioOnboardingViewModel(
        toolbar = toolbarViewModel,
        illustration = R.drawable.lorvivik_scenario_illustration,
        titleContent = TitleContentBoldInformationCellViewModel(
            TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Pairing_Scene_info_ttl,
                content = R.string.Link2Plus_IO_RTS_Pairing_Scene_info1_txt
            ),
            R.string.Link2Plus_IO_RTS_Pairing_Scene_info2_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.Link2Plus_IO_RTS_Pairing_Scene_info_Continue_btn,
            onClickAction = nextButtonAction
        )
    )

    companion object {
        const val TAG = "Page001_ShowcaseScenariosVM"
    }
}
