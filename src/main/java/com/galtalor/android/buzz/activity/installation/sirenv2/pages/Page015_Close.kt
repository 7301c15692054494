/*
 * Fragment for the siren's close step. It inflates the close layout, binds Page015_CloseViewModel
 * through ViewModelProvider, logs a screen event and routes the view model's close-icon event to
 * the install exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page015_Close : InstallPage<InstallSirenV2Activity>() {

    private var viewModel: Page015_CloseViewModel? = null

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        lorvivikActivity?.setStatusBarTheme(true,R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Close)
        // Uses the viewModel assigned by initViewModel, and the subscription is held in
        // compositeDisposable.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun getLayout() = R.layout.fragment_install_sirenv2_close

    override fun initViewModel(): LorvivikViewModel? {
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes of the page.
        viewModel = ViewModelProvider(this).get(Page015_CloseViewModel::class.java)
        return viewModel
    }

}
