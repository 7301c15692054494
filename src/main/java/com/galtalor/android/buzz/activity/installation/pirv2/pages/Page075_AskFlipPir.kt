/*
 * Fragment page of the PIR v2 install flow that asks the user to flip the sensor, shown with the
 * fragment_install_pirv2_ask_return layout. Unlike the earlier pages, it sets the status bar theme
 * and logs its analytics event in onViewCreated, after super. It then routes each left toolbar
 * click from Page075_AskFlipPirViewModel to install?.exitConfirmation().
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page075_AskFlipPir : InstallPage<InstallPirV2Activity>() {
    private var pageViewModel: Page075_AskFlipPirViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Pir_Test_Flip)

        // Skipped while pageViewModel is null, since it is set only by initViewModel, and the
        // subscription is handed to compositeDisposable.
        pageViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so a configuration change returns the same view model instance.
        pageViewModel = ViewModelProvider(this).get(Page075_AskFlipPirViewModel::class.java)
        return pageViewModel
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_ask_return

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
