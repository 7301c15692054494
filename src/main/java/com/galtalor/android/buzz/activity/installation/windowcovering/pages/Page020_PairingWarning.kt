/*
 * Shows the pairing warning step of the window-covering install flow. The base page inflates the
 * layout, and the status bar is adjusted on the returned view. Once the view exists, the page
 * listens for the toolbar's left-button event from its view model and answers it by asking the
 * install activity for an exit confirmation. The forward button is handled inside the view model
 * itself.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_PairingWarning: InstallPage<InstallWindowCoveringActivity>() {
    private var viewModel210: Page020_PairingWarningViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Runs on the view returned by the base class, so the status bar is set again each
            // time the view is recreated.
            lorvivikActivity?.setStatusBarTheme(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel210 is assigned only in initViewModel, so this subscription relies on that
        // method having run before onViewCreated.
        viewModel210?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel210 = ViewModelProvider(this).get(Page020_PairingWarningViewModel::class.java)
        return viewModel210
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_step_pairing_warning

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
