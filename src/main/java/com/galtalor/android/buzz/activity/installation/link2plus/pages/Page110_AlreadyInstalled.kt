/*
 * Shows the Link2Plus error screen for a device that is already installed. It logs a screen
 * analytics event and wires the view model's quit event to the install host's exit confirmation.
 * The view model needs no setup call, so initViewModel only fetches it.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * [Page110_AlreadyInstalled] displays the error screen for an already installed device
 *
 */
class Page110_AlreadyInstalled : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page110_AlreadyInstalledViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // Logged in onCreateView, so the event fires again whenever the view is recreated.
        AnalyticsHub.instance.event(R.string.Screen_Error_LinkAdv_AlreadyInstalled)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the toolbar close icon and the quit button emit this event, so either one opens the
        // exit confirmation.
        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page110_AlreadyInstalledViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_error_already_installed

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
