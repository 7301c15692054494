/*
 * Fragment page shown after a successful network reset in the install flow. initViewModel gets the
 * view model scoped to this fragment and initializes it with the Wi-Fi network stored in the
 * install's last state. onCreateView sets the status bar theme and logs a screen analytics event.
 * onViewCreated routes the toolbar close click to the install's exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page202_ResetNetworkSuccess :
    InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page202_ResetNetworkSuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ResetNetworkOK)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // install is read at click time, so if it is null then the click does nothing.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation() }
    }

    // --------------------------------------------------------------------------------------------
    // ViewModels initialization
    // --------------------------------------------------------------------------------------------
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page202_ResetNetworkSuccessViewModel::class.java)
        // A null install or lastState yields a null selectedWifi and an empty network name; a
        // lastState of another type makes the cast throw ClassCastException.
        viewModel?.init((install?.lastState as InstallLink2PlusState?)?.selectedWifi)
        return viewModel
    }

    // --------------------------------------------------------------------------------------------
    // Views
    // --------------------------------------------------------------------------------------------
    override fun getLayout() = R.layout.fragment_install_link_2_plus_reset_network_success

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
