/*
 * Hosts the scenario settings screen. Its view model loads the current site's scenarios. The
 * activity then swaps in a no-device fragment or a home fragment, depending on which event
 * arrives, or finishes when the load fails. The reloadOnResume flag ties onResume to the no-device
 * case, so a fresh load runs each time the user comes back to that screen.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsActivity : LorvivikAbstractActivity() {
    override fun getLayout(): Int = R.layout.activity_settings_scenarios
    /**
     * The view model starts its first load during init, so the events fire before onGaltalorCreate
     * has subscribed to them.
     */
    override fun initViewModel(): LorvivikViewModel {
        // Because init is chained onto the provider lookup, every call of this method starts a
        // load, even when the provider returns an existing instance.
        viewModel = ViewModelProvider(this)[ScenariosSettingsActivityViewModel::class.java]
            .also { it.init(LorvivikProtect.getCurrentSite()) }

        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        subscribe(viewModel.noDevicesEvent, compositeDisposable) {
            reloadOnResume = true
            changeFragment(ScenariosSettingsNoDeviceFragment())
        }

        subscribe(viewModel.homeScenariosEvent, compositeDisposable) {
            reloadOnResume = false
            changeFragment(ScenariosSettingsHomeFragment.newInstance(it))
        }

        subscribe(viewModel.finishEvent, compositeDisposable) {
            finish()
        }
    }

    // Set while the no-device screen is shown, so the scenarios are reloaded on return
    private var reloadOnResume: Boolean = false
    private lateinit var viewModel: ScenariosSettingsActivityViewModel

    companion object {
        const val HAS_CLOSE_NAV_BAR = "HAS_CLOSE_NAV_BAR"
    }

    override fun onResume() {
        super.onResume()
        // The flag starts false, so a resume before any no-device event does not add a second load
        // to the one init started.
        if (reloadOnResume) viewModel.invalidateScreen()
    }
}
