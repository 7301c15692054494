/*
 * Fragment for the reset-network advice step, built on AdviceFragment. When its view is created it
 * themes the status bar and logs the analytics screen. Once the view exists, it routes the view
 * model's close-click subject to onToolbarClose and posts a permission-check InstallEvent with the
 * activity attached. initViewModel creates the view model and calls its init so the pager button
 * visibility is wired.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

// Reset Network Advices
class Page200_ResetNetworkAdvices : AdviceFragment() {

    /**
     * Stays null until initViewModel assigns it; every later use goes through safe calls.
     */
    private var viewModel: Page200_ResetNetworkAdvicesViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // When the page is loaded, change status bar theme
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Analytics
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ResetNetwork)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            onToolbarClose()
        }

        // On advices: check permissions
        EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
    }

    /**
     * The base toolbar is turned off; the close icon comes from the toolbar view model passed into
     * the content pager.
     */
    override fun shouldShowToolbar(): Boolean = false

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment.
        viewModel = ViewModelProvider(this).get(Page200_ResetNetworkAdvicesViewModel::class.java)
        // Without init the pager's button visibility is never driven by page changes.
        viewModel?.init()
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_reset_network_advices

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
