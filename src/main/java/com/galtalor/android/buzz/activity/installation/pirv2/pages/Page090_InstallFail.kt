/*
 * Fragment for the failed-install screen, which also acts as an InstallStateListener.
 * initViewModel gets Page090_InstallFailViewModel and initialises it with the current site.
 * onViewCreated then sends the view model's quit tap to install's exitConfirmation. Each install
 * state change received through onStateChanged goes straight to the view model.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page090_InstallFail : InstallPage<InstallPirV2Activity>(), InstallStateListener<InstallPirV2State> {
    private var viewModel171: Page090_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (lorvivikActivity != null)
            lorvivikActivity?.setStatusBarTheme(false)

        return view
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_install_fail
    override fun initViewModel(): LorvivikViewModel? {
        viewModel171 = ViewModelProvider(this).get(Page090_InstallFailViewModel::class.java)
        // ViewModelProvider returns the same instance for this fragment across configuration
        // changes, so init can run again on an already initialised view model, using whatever site
        // is current at that time.
        viewModel171?.init(LorvivikProtect.getCurrentSite())

        return viewModel171
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel171?.onQuitClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStateChanged(newState: InstallPirV2State) {
        // If a state arrives before initViewModel has run, viewModel171 is null and the state is
        // dropped.
        viewModel171?.onStateChanged(newState)
    }

}
