/*
 * Shows the troubleshooting step that asks whether the device LED is on, setting the status bar
 * theme and logging a screen analytics event whenever its view is created. Only the toolbar close
 * tap reaches this fragment: its subject, subscribed in onViewCreated and held by
 * compositeDisposable, calls the activity's onBackPressedSafe. The yes, no and help taps never
 * pass through here, since the view model posts them on EventBus itself.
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

class Page008_SetupCheckLed : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page008_SetupCheckLedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_CheckLed)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { lorvivikActivity?.onBackPressedSafe() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same model across configuration
        // changes, so the subject outlives view recreation.
        viewModel = ViewModelProvider(this).get(Page008_SetupCheckLedViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_setup_check_led

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
