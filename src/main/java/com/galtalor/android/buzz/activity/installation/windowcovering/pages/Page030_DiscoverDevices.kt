/*
 * Shows the device-discovery step of the window-covering installation, taking its content from
 * Page030_DiscoverDevicesViewModel. The fragment handles only the toolbar close, and each emission
 * asks the hosting installation for exit confirmation.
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

class Page030_DiscoverDevices : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page030_DiscoverDevicesViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // recreated view; viewModel stays null until this runs.
        viewModel = ViewModelProvider(this).get(Page030_DiscoverDevicesViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_discover_devices
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // The subscription is added to compositeDisposable, and when install is null the click
        // does nothing.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
