/*
 * Shows the battery check step, setting the status bar theme and logging a screen analytics event
 * whenever its view is created. Its view model comes from ViewModelProvider and has init() called
 * on it before it is returned to the base class. Unlike the two preceding pages, the left toolbar
 * tap does not go back. Instead it calls exitConfirmation on install, through a subscription made
 * in onViewCreated and held by compositeDisposable.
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

class Page009_SetupCheckBattery : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page009_SetupCheckBatteryCheckViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_CheckBattery)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page009_SetupCheckBatteryCheckViewModel::class.java)
        // This is called on the instance the provider returns, and after a configuration change
        // that is the retained model, not a new one.
        viewModel?.init()
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_setup_check_battery

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
