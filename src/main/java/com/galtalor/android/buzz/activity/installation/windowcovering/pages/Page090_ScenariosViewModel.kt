/*
 * Supplies the scenario onboarding content shown after installation and exposes two click streams
 * for the hosting page. The toolbar close and the later button emit on onQuitClickEvent, and the
 * edit button emits on onScenariosClickEvent. The edit and later buttons log an analytics event
 * before emitting. The whole onboarding view model is built once when this object is constructed
 * and is not changed afterwards.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.subjects.PublishSubject

class Page090_ScenariosViewModel : LorvivikViewModel(TAG) {

    //Event
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onScenariosClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    //Actions
    private val scenarioEditAction: () -> Unit = {
        AnalyticsHub.instance.event(R.string.Btn_Scenario_Config_After_Pairing)
        onScenariosClickEvent.onNext(true)
    }
    private val closeAction: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }
    private val laterAction: () -> Unit = {
        AnalyticsHub.instance.event(R.string.Btn_Scenario_Config_Later)
        onQuitClickEvent.onNext(true)
    }

    //Views models
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, closeAction, null, null, null, true)
    /**
     * As with the toolbar, the action lambdas above must stay declared before these button view
     * models, since property initializers run in declaration order.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Installation_Success_Scene_Edit_btn,
            scenarioEditAction
    )
    private val secondaryButtonCellViewModel = SecondaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Installation_Success_Scene_quit_btn, laterAction)

    /**
     * Built eagerly from the title and text cells, a further text line and both buttons. Because
     * it is a val, changing its text means building a new instance of this view model.
     */
    val scenarioOnBoardingViewModel: ScenarioOnboardingViewModel = ScenarioOnboardingViewModel(
            toolbarViewModel,
            R.drawable.lorvivik_scenario_illustration,
            TitleContentBoldInformationCellViewModel(
                    TitleContentCellViewModel(R.string.Link2Plus_IO_RTS_Installation_Success_Scene_ttl, R.string.Link2Plus_IO_RTS_Installation_Succes_Scene1_txt),
                    R.string.Link2Plus_IO_RTS_Installation_Succes_Scene2_txt
            ),
            R.string.Link2Plus_IO_RTS_Installation_Succes_Scene3_txt,
            primaryButtonCellViewModel,
            secondaryButtonCellViewModel
    )

    companion object {
        const val TAG = "Page090_ScenariosViewModel"
    }

}
