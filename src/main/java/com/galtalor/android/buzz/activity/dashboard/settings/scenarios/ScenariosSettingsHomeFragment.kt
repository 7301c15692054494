/*
 * Hosts the scenarios home screen. It passes the current site, optional scenario infos from its
 * arguments and a flag from the host activity's intent to its view model. It then turns the view
 * model's event streams into navigation or snackbars. Configure and summarize events open the
 * matching scene screen for the emitted scenario, a finish event closes the activity, and an API
 * error shows a failure snackbar.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsHomeFragment : LorvivikAbstractFragment() {
    override fun getLayout(): Int = R.layout.fragment_settings_scenarios_home
    private var viewModel : ScenariosSettingsHomeFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this@ScenariosSettingsHomeFragment).get(ScenariosSettingsHomeFragmentViewModel::class.java)
        val scenarios: ScenariosInfos? = arguments?.getParcelable("SCENARIOS_INFOS_KEY")

        // The flag is read from the activity's intent rather than from the fragment's arguments,
        // and it defaults to false when there is no activity or no such extra.
        val from = activity?.intent?.getBooleanExtra("HAS_CLOSE_NAV_BAR", false) ?: false

        viewModel?.init(LorvivikProtect.getCurrentSite(), scenarios, from)
        return viewModel
    }

    /**
     * Back closes the whole activity instead of returning to an earlier fragment, and it reports
     * the press as handled.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        viewModel?.finishEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.finish()
            }
        }
        viewModel?.onConfigureScenarioEvent?.let {
            subscribe(it, compositeDisposable) { scenario ->
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsConfigureSceneFragment.newInstance(
                        scenario = scenario,
                    )
                )
            }
        }
        viewModel?.onSummarizeScenarioEvent?.let {
            subscribe(it, compositeDisposable) { scenario ->
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsSummarySceneFragment.newInstance(
                        scenario = scenario,
                    )
                )
            }
        }
        // The event's value is ignored, so every API error shows the same fixed activation-failed
        // message.
        viewModel?.apiErrorEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.snackbarError(
                    getString(R.string.toast_io_rts_activation_failed),
                    null,
                    -1
                )
            }
        }

        // Arguments persist across view recreation, so this success snackbar shows again each time
        // the view is rebuilt.
        arguments?.let {
            if (it.getBoolean("IS_SUCCESS_CONFIGURATION")) {
                lorvivikActivity?.snackbarSuccess(
                    getString(R.string.Link2Plus_IO_RTS_scenes_alarm_device_completed_toast),
                    -1
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Both parameters have defaults, so newInstance() gives a screen with no scenario infos
         * and no success snackbar.
         */
        fun newInstance(scenarios: ScenariosInfos? = null, isSuccessConfiguration: Boolean = false): ScenariosSettingsHomeFragment {
            return ScenariosSettingsHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_SUCCESS_CONFIGURATION", isSuccessConfiguration)
                    putParcelable("SCENARIOS_INFOS_KEY", scenarios)
                }
            }
        }
    }
}
