/*
 * Final success page of the install flow. initViewModel gets the page's view model through
 * ViewModelProvider. Each view creation logs the success screen, and the view model's toolbar
 * click subject is turned into an exit confirmation request. The subscription uses viewModel?, so
 * it depends on initViewModel having run before onViewCreated.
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

class Page080_Success : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page080_SuccessViewModel? = null

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)

        // Logged on every view creation, so recreating the view logs the screen again.
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Success)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to compositeDisposable, so it is cleared along with the page's other subscriptions.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance outlives configuration changes while the
        // fragment exists.
        viewModel = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        return viewModel
    }
}
