/*
 * Fragment for the success screen of the install flow. It picks its layout, gets
 * Page080_SuccessViewModel through ViewModelProvider, and sets the status bar and logs an
 * analytics screen event as the view is created. Once the view exists, it listens for the view
 * model's toolbar close tap and passes it to install's exitConfirmation.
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
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page080_Success : InstallPage<InstallPirV2Activity>() {
    private var viewModel170: Page080_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (lorvivikActivity != null)
            lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Sent from onCreateView, so every recreation of the view logs the screen event again.
        AnalyticsHub.instance.event(R.string.Screen_Pir_Success)

        return view
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_success
    override fun initViewModel(): LorvivikViewModel? {
        viewModel170 = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        return viewModel170
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on initViewModel having already set viewModel170; the subscription is added to
        // compositeDisposable rather than being disposed in this class.
        subscribe(viewModel170?.leftToolbarButtonClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
