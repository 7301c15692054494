/*
 * Shows the device control for one scenario and turns its view model's events into navigation,
 * analytics events, dialogs and error messages. The screen gets its scenario from the fragment
 * arguments. initViewModel gets the view model and initialises it with that scenario, the current
 * site and the site's rooms. onViewCreated then subscribes to each event stream through
 * compositeDisposable. Depending on the event, the screen goes back, moves on to the summary or
 * finalize screen, returns home after the last device is removed, asks to confirm a delete, or
 * shows an error snackbar.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsControlFragment : LorvivikAbstractFragment() {

    companion object {
        /**
         * Stores the scenario under "SCENARIO_KEY", which is the key initViewModel reads, so the
         * two strings must stay identical.
         */
        fun newInstance(scenario: ScenarioInfo): ScenariosSettingsControlFragment {
            return ScenariosSettingsControlFragment().also {
                val bundle = Bundle().apply {
                    putParcelable("SCENARIO_KEY", scenario)
                }
                it.arguments = bundle
            }
        }
    }

    private var viewModel: ScenariosSettingsControlFragmentViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_settings_scenarios_control

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsControlFragmentViewModel::class.java)

        // This is null when the fragment was created without arguments, and the null is passed on
        // to init unchanged.
        val info = arguments?.getParcelable<ScenarioInfo>("SCENARIO_KEY")
        val currentSite = LorvivikProtect.getCurrentSite()
        // The rooms list comes from the same site object passed as currentSite, looked up by its
        // siteId.
        viewModel?.init(
            currentSite = currentSite,
            scenarioInfo = info,
            roomsList = LorvivikProtect.getData().getRooms(currentSite.siteId)
        )

        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Each subscription uses viewModel?, so none is made if viewModel is still null at this
        // point.
        viewModel?.finishEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }

        // A scenario update always opens the summary with shouldValidate set to true.
        viewModel?.scenarioUpdatedEvent?.subscribe(compositeDisposable) { scenario ->
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsSummarySceneFragment.newInstance(
                        scenario = scenario,
                        shouldValidate = true
                    )
                )
            }

        viewModel?.lastDeviceDeletedEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance())
        }

        viewModel?.sendActionEvent?.apply {
            subscribe(compositeDisposable) { (scenarioInfo, buttonClickType) ->
                // CommonActionControl declaration order: open, my, close
                when (buttonClickType.ordinal) {
                    0 -> AnalyticsHub.instance.event(R.string.Btn_open_rolling_shutter)
                    1 -> AnalyticsHub.instance.event(R.string.Btn_my_rolling_shutter)
                    2 -> AnalyticsHub.instance.event(R.string.Btn_close_rolling_shutter)
                }
                // Navigation to the finalize screen happens for every click type, even an ordinal
                // outside 0 to 2 that logs no analytics event.
                lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsFinalizeFragment.newInstance(
                        scenarioInfo,
                        buttonClickType
                    )
                )
            }
        }

        viewModel?.deleteEvent?.apply {
            subscribe(compositeDisposable) { isLastDevice ->
                AnalyticsHub.instance.event(R.string.Btn_remove_from_scenario)
                // isLastDevice chooses the confirmation text. Only the confirm button calls
                // deleteDevice, which gets the same flag back, and dismissing the dialog does
                // nothing.
                DialogHelper.displayDestructiveCustomDialog(
                    activity,
                    if (isLastDevice) R.string.Link2Plus_IO_RTS_scenes_alarm_last_device_remove_confirm_txt else R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_txt,
                    R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_yes_btn,
                    R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_no_btn,
                    true,
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel?.deleteDevice(isLastDevice = isLastDevice)
                    },
                    null,
                    null
                )
            }
        }

        viewModel?.apiErrorEvent?.subscribe(compositeDisposable) {
            // Every API error shows the same activation-failed message, and the event's payload is
            // ignored.
            lorvivikActivity?.snackbarError(
                getString(R.string.toast_io_rts_activation_failed),
                null,
                -1
            )
        }


    }

}
