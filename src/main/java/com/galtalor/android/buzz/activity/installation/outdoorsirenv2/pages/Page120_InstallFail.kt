/*
 * Shows the outdoor siren install failure screen and connects it to the install flow.
 * initViewModel creates a fragment-scoped view model bound to the current site. Install state
 * changes are forwarded to that view model so it can pick its texts. Quit taps coming back from
 * the view model open the install exit confirmation. The status bar theme is set each time the
 * view is created.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page120_InstallFail : InstallPage<InstallOutdoorSirenV2Activity>(), InstallStateListener<InstallOutdoorSirenV2State> {

    /**
     * Stays null until initViewModel runs, so every use goes through a safe call.
     */
    private var viewModel: Page120_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_outdoorsirenv2_install_fail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar close icon and the secondary button both emit on onQuitClickEvent. This
        // subscription therefore needs initViewModel to have set viewModel first, and it is tied
        // to compositeDisposable.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance back. init is still called on it each time this method runs.
        viewModel = ViewModelProvider(this).get(Page120_InstallFailViewModel::class.java).apply {
            init(LorvivikProtect.getCurrentSite())
        }
        return viewModel
    }

    /**
     * A state change that arrives before initViewModel has run is dropped by the safe call.
     */
    override fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        viewModel?.onStateChanged(newState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
