/*
 * Shows the connect step of the smoke detector installation: the toolbar has a close button and
 * title, and the content comes from its layout and Page065_ConnectViewModel. Unlike the setup
 * advice page, this fragment attaches no click listener itself. Any next action has to come from
 * the view model's onBtnNextClick being wired in the layout.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page065_Connect : InstallPage<InstallSmokeDetectorActivity>() {

    private var viewModel: Page065_ConnectViewModel? = null

    /**
     * Close defers to the installation's exit confirmation and is a no-op when install is null.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            ToolbarFactory
                .start(this)
                .close().title(getString(R.string.smokedetector_installation_label))
                .build(toolbar)
        }
    }

    /**
     * The view model is fragment-scoped and returned so the InstallPage base can use it; this page
     * does no further initialisation.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page065_ConnectViewModel::class.java)
        return viewModel
    }

    @LayoutRes
    override fun getLayout() = R.layout.fragment_install_sd_step_connect

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
