/*
 * Fragment for the siren installation's no-internet error page. When the view is created it sets
 * the status bar theme and logs an analytics screen event. initViewModel gets the view model and
 * passes it the current site, which the view model needs to choose its text. After the view
 * exists, quit clicks from that view model open the install's exit confirmation.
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
import com.lorvivik.protect.sdk.LorvivikProtect

class Page110_ErrorNoInternet : InstallPage<InstallSirenV2Activity>() {

    private var viewModel: Page110_ErrorNoInternetViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.instance.event(R.string.Screen_Error_Siren_NoInternet)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on the viewModel field filled by initViewModel, and the ?. call passes null if
        // that has not happened. The subscription is handed compositeDisposable.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so it is reused across
        // configuration changes. init still runs on every call and rebuilds the content.
        viewModel = ViewModelProvider(this)[Page110_ErrorNoInternetViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_sirenv2_error_no_internet
}
