package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Exposes the onboarding template and two click events; the fragment decides what each click does.
 */
class ScenariosSettingsNoDeviceFragmentViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG: String = "ScenariosSettingsNoDeviceFVM"
    }

    // Quit click
    private val quitClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true on a PublishSubject, which does not replay its latest value to a new subscriber,
     * so a click cannot fire again after the view is recreated and resubscribes.
     */
    private val quitClickAction: (() -> Unit) = {
        quitClickSubject.onNext(true)
    }
    val onQuitClickEvent: PublishSubject<Boolean>
        get() = quitClickSubject

    // Install window covering click
    private val installWindowCoveringClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Same behaviour as the quit subject: the last install click is not delivered again to later
     * subscribers.
     */
    private val installWindowCoveringClickAction: (() -> Unit) = {
        installWindowCoveringClickSubject.onNext(true)
    }
    val onInstallWindowCoveringClickEvent: PublishSubject<Boolean>
        get() = installWindowCoveringClickSubject

    // Page components
    private val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(
        R.drawable.ic_nav_back,
        quitClickAction
    )
    /**
     * Button label and click action are bound here; the click only signals the fragment, which
     * starts installation.
     */
    private val buttonViewModel: PrimaryButtonCellViewModel =
        PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_none_pairing_btn,
            installWindowCoveringClickAction
        )
    private val titleView: TitleContentCellViewModel =
        TitleContentCellViewModel(
            R.string.Link2Plus_IO_RTS_scenes_ttl,
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_none1_txt
        )
    /**
     * Wraps the title cell so the bold information text appears under the same title.
     */
    private val titleContentBold: TitleContentBoldInformationCellViewModel =
        TitleContentBoldInformationCellViewModel(
            titleView,
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_none2_txt
        )


    // Template view model
    private val scenarioOnboardingViewModel: ScenarioOnboardingViewModel =
        ScenarioOnboardingViewModel(
            toolbarViewModel,
            R.drawable.lorvivik_scenario_illustration,
            titleContentBold,
            R.string.Link2Plus_IO_RTS_scenes_alarm_device_none3_txt,
            buttonViewModel
        )

    // Getter
    val scenarioOnBoardingViewModel: ScenarioOnboardingViewModel
        get() = scenarioOnboardingViewModel
}
