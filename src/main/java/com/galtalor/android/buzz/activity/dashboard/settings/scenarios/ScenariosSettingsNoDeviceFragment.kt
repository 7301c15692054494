/*
 * Shows the scenarios screen used when no device is available, and turns its view model's two
 * click events into navigation. initViewModel stores the view model from ViewModelProvider, and
 * onViewCreated then subscribes to its events; while viewModel is null, the ?. calls subscribe to
 * nothing. Each subscription is added to compositeDisposable. Quit finishes the host activity, and
 * install starts InstallWindowCoveringActivity with comeFromScenarios = true.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class ScenariosSettingsNoDeviceFragment : LorvivikAbstractFragment() {

    private var viewModel : ScenariosSettingsNoDeviceFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        // View model
        viewModel =
            ViewModelProvider(this).get(ScenariosSettingsNoDeviceFragmentViewModel::class.java)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_no_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Finishes the host activity first, then returns whatever the superclass's handler returns.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()

        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // The toolbar back button reaches this subscription, so it leaves the same way a back
        // press does.
        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }

        viewModel?.onInstallWindowCoveringClickEvent?.subscribe(compositeDisposable) {
            // If the fragment has no activity at this point, nothing is launched.
            lorvivikActivity?.let { activity ->
                startActivity(
                    InstallWindowCoveringActivity.createIntent(
                        activity,
                        comeFromScenarios = true
                    )
                )
            }
        }
    }
}
