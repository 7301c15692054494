/*
 * Fragment shown when siren pairing times out. onCreateView sets the status bar theme to false and
 * logs the siren pairing error screen event. onViewCreated maps the view model's onQuitClickEvent
 * to exitConfirmation on the install. Unlike the discover page, this view model is obtained but
 * never given an init call.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_ErrorTimeout : InstallPage<InstallSirenV2Activity>() {
    private var viewModel: Page100_ErrorTimeoutViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sv = super.onCreateView(inflater, container, savedInstanceState)
        getLorvivikActivity()?.setStatusBarTheme(false)

        // Because this is in onCreateView, the event fires every time the view is created,
        // including after recreation.
        AnalyticsHub.instance.event(R.string.Screen_Error_Siren_Pairing)

        return sv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads viewModel, which only initViewModel assigns. If that has not run yet, a null
        // source is passed.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            // With no install, the safe call skips exitConfirmation and the tap has no effect.
            this.install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_ErrorTimeoutViewModel::class.java)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_error_timeout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
