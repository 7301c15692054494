/*
 * Shows the outdoor siren install success screen. When its view is created it sets the status bar
 * theme and logs a screen analytics event. The page gets Page100_SuccessViewModel through
 * initViewModel, and once the view exists it listens for that model's toolbar close clicks and
 * asks the install flow for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_Success : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Set only in initViewModel, so it stays null until that method runs.
     */
    private var viewModel : Page100_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_OutdoorSiren_Success);
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs initViewModel to have assigned viewModel first, because otherwise the
        // receiver here is null. compositeDisposable is passed to the helper together with the
        // subscription.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_SuccessViewModel::class.java)
        return viewModel;
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_success
    }

}
