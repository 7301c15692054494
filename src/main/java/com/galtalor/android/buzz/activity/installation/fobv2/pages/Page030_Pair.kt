/*
 * Fragment for the keyfob pairing step. When its view is created it sets the status bar theme,
 * logs the pairing screen to analytics, and sends left toolbar clicks to the install activity's
 * exit confirmation. Its view model is always set up in install mode.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_Pair  : InstallPage<InstallFobV2Activity>(){

    private var viewModel: Page030_PairViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_Pairing)

        // The subscription is tied to `compositeDisposable`. The click reaches `exitConfirmation`
        // only when `install` is non-null.
        viewModel?.onLeftToolbarClickEvent.subscribe(
            compositeDisposable,
            object : (Boolean) -> Unit {
                override fun invoke(p1: Boolean) {
                    install?.exitConfirmation()
                }

            }
        )

    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_PairViewModel::class.java)
        // Passing `true` gives the toolbar the close icon rather than the back arrow.
        viewModel?.init(true)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_fob_pair

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
