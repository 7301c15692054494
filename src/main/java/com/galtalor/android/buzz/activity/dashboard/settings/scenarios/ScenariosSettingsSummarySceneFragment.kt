/*
 * Shows the summary of one scenario and routes the user from it to the home, configure-scene or
 * control screens. newInstance puts a ScenarioInfo and a validate flag into the arguments.
 * initViewModel reads them back and hands both to the view model's init, so the arguments must be
 * set before the fragment is created. onViewCreated logs the screen for analytics and subscribes
 * to three view model events, each tied to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class ScenariosSettingsSummarySceneFragment : LorvivikAbstractFragment() {

    private var viewModel : ScenariosSettingsSummarySceneFragmentViewModel? = null

    /**
     * Passed to the home screen as isSuccessConfiguration whenever this screen is left through
     * back or finish.
     */
    private var validateScreen = false

    override fun initViewModel(): LorvivikAbstractViewModel? {
        // View model
        viewModel =
            ViewModelProvider(this).get(ScenariosSettingsSummarySceneFragmentViewModel::class.java)

        // get bundle
        val scenario = arguments?.getParcelable<ScenarioInfo>(SCENARIO_KEY)
        // getBoolean yields false for a missing key, and ?: false covers a fragment created
        // without arguments; either way validateScreen stays false.
        validateScreen = arguments?.getBoolean(SHOULD_VALIDATE_KEY) ?: false

        // Init
        viewModel?.init(scenario, validateScreen)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_summary_scene
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Slides back to the home screen instead of calling the superclass, carrying the same flag as
     * the finish event does.
     */
    override fun onBackPressedDelegate(): Boolean {
        // move to next screen
        lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance(isSuccessConfiguration = validateScreen))

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Analytics
        AnalyticsHub.getInstance().event(R.string.Screen_summary_scenario)

        // Logs the terminate button before navigating, so the event is counted even if there is no
        // activity to change fragments.
        viewModel?.finishEvent?.subscribe(compositeDisposable) {
            // Analytics
            AnalyticsHub.getInstance().event(R.string.Btn_io_rts_scenario_Terminate)

            // move to next screen
            lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance( isSuccessConfiguration = validateScreen))
        }

        // The value emitted by addActionEvent is passed unchanged to the configure-scene screen,
        // which slides in from the right.
        viewModel?.addActionEvent?.subscribe(compositeDisposable) {
            // Analytics
            AnalyticsHub.getInstance().event(R.string.Btn_io_rts_device)

            // move to next screen
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsConfigureSceneFragment.newInstance(it))
        }

        // This event fires with no analytics, unlike the other two; its emitted value becomes the
        // argument of the control screen.
        viewModel?.configureDeviceEvent?.subscribe(compositeDisposable) {
            // move to control screen
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsControlFragment.newInstance(it))
        }
    }

    companion object {
        private const val SCENARIO_KEY = "SCENARIO_KEY"
        private const val SHOULD_VALIDATE_KEY = "SHOULD_VALIDATE_KEY"

        /**
         * shouldValidate defaults to false, the same value initViewModel falls back to when the
         * flag is absent.
         */
        fun newInstance(scenario: ScenarioInfo, shouldValidate : Boolean = false): ScenariosSettingsSummarySceneFragment {
            val fragment = ScenariosSettingsSummarySceneFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(SCENARIO_KEY, scenario)
                putBoolean(SHOULD_VALIDATE_KEY, shouldValidate)
            }
            return fragment
        }
    }
}
