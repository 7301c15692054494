/*
 * Shows the first page of the motion sensor install flow and turns its view model's click events
 * into flow actions. The base page builds the view, and this page logs a discovery screen event.
 * Once the view exists, the page subscribes to the view model's two subjects. The start button
 * posts a "button.next" install event on the default EventBus, and the close icon opens the
 * activity's exit confirmation. Both subscriptions are held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallPirV2Activity>() {
    private var viewModel : Page001_DiscoverDeviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logged in onCreateView, so the event fires each time the view is rebuilt, not once per
        // fragment instance.
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Discovery)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // Both chains start from viewModel, which only initViewModel assigns, so that method must
        // have run before this point for either button to be wired.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) { CommonHelpers.postInstallEvent("button.next", EventBus.getDefault()) }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so the subjects and header model survive rotation.
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_pirv2_discover_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
