/*
 * Shows the configuration step for one scenario, which newInstance passes in through the fragment
 * arguments. initViewModel reads that scenario back and gives it, with the current site, to the
 * view model. onViewCreated then styles the status bar, logs a screen event and subscribes to two
 * view model events. A finish event pops back through the host activity, and a control-scenario
 * selection opens ScenariosSettingsControlFragment for the chosen scenario, sliding in from the
 * right.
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
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsConfigureSceneFragment : LorvivikAbstractFragment() {
    override fun getLayout(): Int = R.layout.fragment_settings_scenarios_configure_scene
    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this)[ScenariosSettingsConfigureSceneFragmentViewModel::class.java]
            .also {
                // If the fragment was built without newInstance, the arguments or the key are
                // missing and the view model receives null for the scenario.
                it.init(LorvivikProtect.getCurrentSite(), arguments?.getParcelable(SCENARIO_KEY))
            }
        return viewModel
    }

    companion object {

        private const val SCENARIO_KEY = "SCENARIO_KEY"
        /**
         * SCENARIO_KEY is private, so this factory is the only shown way to place a scenario in
         * the arguments.
         */
        fun newInstance(scenario: ScenarioInfo) =
            ScenariosSettingsConfigureSceneFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SCENARIO_KEY, scenario)
                }
            }
    }

    /**
     * Stays null until initViewModel runs; the null-safe calls below then skip the subscriptions
     * instead of failing.
     */
    private var viewModel: ScenariosSettingsConfigureSceneFragmentViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Logged on each view creation, so returning to this fragment from the back stack logs the
        // screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_select_rolling_shutter)

        viewModel?.finishEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.onBackPressedSafe()
            }
        }

        viewModel?.onSelectControlScenarioEvent?.let {
            subscribe(it, compositeDisposable) { selectScenario ->
                lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsControlFragment.newInstance(selectScenario))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
