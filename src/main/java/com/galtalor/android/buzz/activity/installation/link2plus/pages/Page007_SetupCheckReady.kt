/*
 * Shows the install step that asks whether the device is ready, sets the status bar theme and logs
 * a screen analytics event each time its view is created. The fragment gets its view model from
 * ViewModelProvider in initViewModel. Once the view exists, it subscribes to the model's OK and
 * toolbar subjects through compositeDisposable. An OK tap becomes an InstallEvent "button.yes"
 * posted on the default EventBus with the activity attached, while the close icon calls the
 * activity's onBackPressedSafe.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page007_SetupCheckReady : InstallPage<InstallLink2PlusActivity>() {

    /**
     * Null until initViewModel assigns it, so every use here goes through a safe call.
     */
    private var viewModel: Page007_SetupCheckReadyViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Plug)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onBtnOkEvent.subscribe(compositeDisposable) {
            EventBus.getDefault().post(InstallEvent("button.yes", lorvivikActivity))
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { lorvivikActivity?.onBackPressedSafe() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page007_SetupCheckReadyViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_setup_check_ready

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
