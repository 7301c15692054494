/*
 * Fragment for the power-check step of the Link2Plus install flow, hosted by
 * InstallLink2PlusActivity. onCreateView sets the status bar theme and logs the screen to
 * analytics. initViewModel fetches the page's view model and runs its init. onViewCreated then
 * uses that same viewModel field to turn close clicks into the activity's exit confirmation.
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

class Page010_SetupCheckPower : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page010_SetupCheckPowerViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_CheckPower)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Held in compositeDisposable; each emitted close click asks the install activity to
        // confirm leaving the flow.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable, doOnObserve = {
            install?.exitConfirmation()
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scoped to this fragment returns the stored instance if one exists, and
        // init wires the next button to the last page.
        viewModel = ViewModelProvider(this).get(Page010_SetupCheckPowerViewModel::class.java).apply { init() }
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_step_setup_check_power

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
