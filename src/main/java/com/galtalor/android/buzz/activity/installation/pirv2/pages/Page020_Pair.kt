/*
 * Shows the pairing page of the motion sensor install flow and forwards install state to its view
 * model. When the view exists, the page logs the pairing screen and ties the view model's
 * close-icon subject to the activity's exit confirmation. As an InstallStateListener it receives
 * each new InstallPirV2State and passes it on unchanged. A state that arrives while viewModel is
 * still null is dropped by the safe call.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_Pair : InstallPage<InstallPirV2Activity>(), InstallStateListener<InstallPirV2State> {
    private var viewModel : Page020_PairViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Pairing)
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { this.install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_PairViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallPirV2State) {
        // No filtering happens here; the view model decides which state fields change the screen.
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_pirv2_pair
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
