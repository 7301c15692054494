/*
 * Shows the close-the-tag step inside the tag installation activity. It picks the layout, themes
 * the status bar and logs a screen view with the tag type. It also turns the close button of its
 * view model into an exit confirmation on the host.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page050_Close : InstallPage<InstallTagV2Activity>() {
    override fun getLayout(): Int
        = R.layout.fragment_install_tagv2_close
    private var viewModel: Page050_CloseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
            // tagType is read from the host's last state. With no host or no state, the analytics
            // call gets null.
            AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Close_Cover, (install?.lastState as InstallTagV2State?)?.tagType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is only assigned in initViewModel. If that has not run yet, subscribe is
        // handed null instead of the event.
        subscribe(viewModel?.onQuitToolbarClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_CloseViewModel::class.java)

        return viewModel
    }
}
