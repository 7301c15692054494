/*
 * Shows the last step of a scenario configuration flow. It reads a scenario and an action from its
 * arguments and passes them, with the current site and that site's rooms, to its view model. It
 * then turns the view model's event streams into navigation. A finish event returns to the
 * scenarios home screen, either directly or after a warning dialog. The other two events open the
 * configure-scene or control screen for the emitted scenario. Each subscription is skipped while
 * viewModel is null, so initViewModel must have set it beforehand.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsFinalizeFragment : LorvivikAbstractFragment() {
    override fun getLayout(): Int = R.layout.fragment_settings_scenarios_finalize
    private var viewModel : ScenariosSettingsFinalizeFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this@ScenariosSettingsFinalizeFragment).get(ScenariosSettingsFinalizeFragmentViewModel::class.java)
        // These keys must match the ones newInstance writes. Because of the safe calls and the as?
        // cast, a missing argument gives null rather than a crash.
        val scenario: ScenarioInfo? = arguments?.getParcelable("SCENARIO_KEY")
        val actionValue: CommonActionControl? = arguments?.getSerializable("ACTION_FOR_DEVICES") as? CommonActionControl
        val currentSite = LorvivikProtect.getCurrentSite()

        // The room list is fetched for the same siteId as the site that is passed, so the two
        // always match.
        viewModel?.init(
            site = currentSite,
            info = scenario,
            actionValue = actionValue,
            roomListCache = LorvivikProtect.getData().getRooms(currentSite.siteId))
        return viewModel
    }

    /**
     * Back slides the home screen in from the left, always flagged as a successful configuration,
     * and returns false.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance(isSuccessConfiguration = true)
        )

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_summary_scenario)

        // The event value tells whether at least one configuration succeeded. The flag passed on
        // to the home screen is read again from the view model and falls back to false once the
        // view model is null.
        viewModel?.finishEvent?.let {
            subscribe(it, compositeDisposable) { hasLeastOneSuccess ->

                AnalyticsHub.getInstance().event(R.string.Btn_io_rts_scenario_Terminate)

                if (hasLeastOneSuccess)
                    lorvivikActivity?.changeFragmentFromLeft(
                        ScenariosSettingsHomeFragment.newInstance(isSuccessConfiguration = viewModel?.hasLeastOneSuccess ?: false)
                    )
                else {
                    // When nothing succeeded, the dialog cannot be dismissed, so the home screen
                    // opens only from its positive button.
                    DialogHelper.displayCustomDialogWithTitle(
                        activity = activity,
                        message_res = R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_txt,
                        title_res = R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_ttl,
                        btn_pos_text_res = R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_btn,
                        cancelable = false,
                        positiveListener =  DialogInterface.OnClickListener { _, _ ->
                            lorvivikActivity?.changeFragmentFromLeft(
                                ScenariosSettingsHomeFragment.newInstance(isSuccessConfiguration = viewModel?.hasLeastOneSuccess ?: false)
                            )
                        })
                }

            }
        }

        // Both this event and configureDeviceEvent move forward from the right with the emitted
        // scenario, but only this one logs an analytics event.
        viewModel?.addActionEvent?.let {
            subscribe(it, compositeDisposable) { scenario ->
                AnalyticsHub.getInstance().event(R.string.Btn_io_rts_device)
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsConfigureSceneFragment.newInstance(
                        scenario = scenario
                    )
                )
            }
        }

        viewModel?.configureDeviceEvent?.let {
            subscribe(it, compositeDisposable) { scenario ->
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsControlFragment.newInstance(
                        scenario = scenario

                    )
                )
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The arguments are stored under the keys that initViewModel reads, and the action is
         * stored as a Serializable.
         */
        fun newInstance(
            scenario: ScenarioInfo,
            actionValue: CommonActionControl
        ): ScenariosSettingsFinalizeFragment {
            return ScenariosSettingsFinalizeFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("SCENARIO_KEY", scenario)
                    putSerializable("ACTION_FOR_DEVICES", actionValue)
                }
            }
        }
    }
}
