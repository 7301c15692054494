/*
 * Shows the sound-check question step. It sets the close-with-confirmation toolbar and creates a
 * fragment-scoped Page080_AskRingViewModel. It hands each installation state to that view model,
 * so the prompt text matches the installed sensor count.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page080_AskRing : InstallPage<InstallSmokeDetectorActivity>(),
    InstallStateListener<InstallSmokeDetectorState> {

    /**
     * Close goes through install, so a null install makes the button do nothing.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }
    private var viewModel: Page080_AskRingViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar is built in onCreateView, right after the base class produces the view,
        // rather than in onViewCreated as on the test step.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label))
            .build(toolbar)
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_AskRingViewModel::class.java)
        return viewModel
    }

    /**
     * States arriving before initViewModel are dropped, because viewModel is still null then.
     */
    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout() = R.layout.fragment_install_sd_step_ring

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
