/*
 * Fragment for the final siren installation page. onCreateView inflates the layout through the
 * base class, themes the status bar and records the success screen analytics event. onViewCreated
 * maps the view model's left toolbar click to the install exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Success page
 *
 */
class Page050_Success : InstallPage<InstallSirenV2Activity>() {

    private var successViewModel: Page050_SuccessViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_sirenv2_step_success

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val vw = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // This runs on every view creation, so returning to this page with a recreated view
        // records the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Success)

        return vw
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to whatever successViewModel holds here, so initViewModel must have created it
        // before this point.
        subscribe(successViewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, keeping the same
        // instance across configuration changes.
        successViewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)
        return successViewModel
    }
}
