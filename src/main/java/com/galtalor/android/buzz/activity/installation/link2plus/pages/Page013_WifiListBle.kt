/*
 * Shows the Link2Plus installation page where the user picks a Wi-Fi network from a scan received
 * over Bluetooth, and reports the screen to analytics when its view is built. initViewModel
 * creates the list view model and tells it whether the GSM block may be shown. Each new install
 * state is passed to the view model, which rebuilds the list. The close button on the toolbar asks
 * the install flow to confirm exit.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Page of Link2plus install to choose the WiFi ssid.
 */
class Page013_WifiListBle : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    /**
     * Stays null until initViewModel runs, so the safe calls below do nothing before then.
     */
    private var viewModel: Page013_WifiListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ListWifi)
        return view
    }

    /**
     * The toolbar subscription is only made if initViewModel has already set viewModel, and it is
     * tied to compositeDisposable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Left toolbar button click action.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page013_WifiListViewModel::class.java)
        // GSM is offered only outside Wi-Fi change mode: wifiChangeMode true gives false, false
        // gives true, and a missing install, arguments or flag defaults to true.
        val isGSMAvailable = install?.arguments?.wifiChangeMode?.not() ?: true
        viewModel?.init(isGSMAvailable)

        return viewModel
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_wifi_list
}
