/*
 * Shows the pairing failure page of the window-covering install flow and reacts to one input, the
 * toolbar's left button. The view model is created in initViewModel and kept in viewModel212,
 * which onViewCreated then subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page025_PairingFail: InstallPage<InstallWindowCoveringActivity>() {
    private var viewModel212: Page025_PairingFailViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Unlike the warning and instructions pages, this page leaves through
        // exitWithoutConfirmation, so no confirmation step is requested when the icon is pressed.
        viewModel212?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel212 = ViewModelProvider(this).get(Page025_PairingFailViewModel::class.java)
        return viewModel212
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_pairing_fail

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
