/*
 * Shows the installation test step. It builds a toolbar whose close button asks for exit
 * confirmation and creates a fragment-scoped Page070_TestViewModel. It forwards every installation
 * state it receives to that view model, which picks the warning text from the number of installed
 * sensors.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page070_Test : InstallPage<InstallSmokeDetectorActivity>(),
    InstallStateListener<InstallSmokeDetectorState> {

    /**
     * The close action goes through the install reference, so when install is null the tap does
     * nothing.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }
    private var viewModel: Page070_TestViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label)).build(toolbar)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; it is also returned so the caller can use it.
        viewModel = ViewModelProvider(this).get(Page070_TestViewModel::class.java)
        return viewModel
    }

    /**
     * States that arrive before initViewModel has run are dropped, because viewModel is still
     * null.
     */
    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout() = R.layout.fragment_install_sd_step_test

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
