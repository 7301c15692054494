/*
 * Shows the scenario showcase screen of the window-covering install. It creates its ViewModel and
 * sets the host's status bar theme. It also turns the ViewModel's toolbar-close signal into the
 * host's confirmed exit. The continue button never reaches this page, because the ViewModel posts
 * its event on EventBus itself.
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

/**
 * Screen which showcase scenarios
 */
class Page001_ShowcaseScenarios : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page001_ShowcaseScenariosViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_showcase_scenarios
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)


        // Every close tap asks for confirmation, whatever value is emitted. The subscription lives
        // in compositeDisposable and ends with it.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { onLeftToolbarClickEvent ->
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_ShowcaseScenariosViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
