/*
 * Shows the key fob pairing failure screen. initViewModel gets its view model from
 * ViewModelProvider. onCreateView sets the status bar theme and logs the pairing error screen.
 * onViewCreated subscribes to the quit event, which the close icon and the quit button both fire,
 * and routes it to the install activity's exit confirmation, with the subscription held in
 * compositeDisposable. Retry never passes through this class; the view model posts it directly.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_InstallFail : InstallPage<InstallFobV2Activity>() {
    private var viewModel: Page100_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Called with false, where the success page passes true and a colour.
        lorvivikActivity?.setStatusBarTheme(false)

        // Logged each time the view is created.
        AnalyticsHub.getInstance().event(R.string.Screen_Error_KeyFob_Pairing)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires for both the toolbar close icon and the quit button, since they share one handler
        // in the view model.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable){
            install?.exitConfirmation()
        }



    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_fobv2_install_fail

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
