/*
 * Shows the key fob discovery page of the fob install flow. The base page inflates the layout
 * named by getLayout, and this page records a screen analytics event. It turns its view model's
 * two button streams into flow actions. The subscriptions reach the viewModel field that
 * initViewModel fills through safe calls, so a null field reaches subscribe as null.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallFobV2Activity>() {

    private var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_fobv2_discover_device
    }

    override fun initViewModel(): LorvivikViewModel? {
        // With the fragment as owner, the provider returns the same instance for this fragment
        // across configuration changes. The base page receives it through the return value.
        viewModel = ViewModelProvider(this)[Page001_DiscoverDeviceViewModel::class.java]
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_KeyFob_Discovery)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Event listeners
        (viewModel?.onBtnStartEvent).subscribe(compositeDisposable) {
            // The start button advances the flow by handing the "button.next" key and the default
            // EventBus to postInstallEvent.
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
        (viewModel?.onLeftToolbarClickEvent).subscribe(compositeDisposable){
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
