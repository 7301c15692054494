/*
 * Fragment for the siren pairing step, where the device is plugged in. It binds to
 * Page010_PlugViewModel and turns the view model's close-icon event into the install exit
 * confirmation. It also logs a screen event and passes each install state change on, so the
 * battery text can update.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page010_Plug : InstallPage<InstallSirenV2Activity>(),
                     InstallStateListener<InstallSirenV2State> {

    private var viewModel: Page010_PlugViewModel? = null

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Relies on initViewModel having already assigned viewModel. A tap on the close icon leads
        // to the exit confirmation, not straight out of the flow.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Pairing)
    }

    override fun getLayout() = R.layout.fragment_install_sirenv2_plug

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page010_PlugViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallSirenV2State) {
        // If viewModel is still null when a state arrives, the safe call drops that state.
        viewModel?.onStateChanged(newState)
    }
}
