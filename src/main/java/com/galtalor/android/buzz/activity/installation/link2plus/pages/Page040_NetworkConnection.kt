/*
 * Shows the network-connection step of the Link2Plus installation as a page with its own layout.
 * When the view is built, the page sets the status bar theme and logs an analytics screen event.
 * initViewModel is the only place that gets the view model from the fragment's ViewModelProvider.
 * After the view exists, a close click on the toolbar leads to the installation's exit
 * confirmation, so initViewModel must have run before onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page040_NetworkConnection : InstallPage<InstallLink2PlusActivity>() {
    /**
     * This stays null until initViewModel assigns it, and the subscription in onViewCreated reads
     * it.
     */
    private var viewModel: Page040_NetworkConnectionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ConnectNetwork)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is stored in compositeDisposable, so its lifetime is tied to whatever
        // clears that container.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Because the provider is scoped to this fragment, a re-created view gets back the same
        // view model instance and the same subject.
        viewModel = ViewModelProvider(this).get(Page040_NetworkConnectionViewModel::class.java)

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_step_network_connection

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
