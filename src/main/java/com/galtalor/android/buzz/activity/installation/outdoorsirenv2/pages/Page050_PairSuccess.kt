/*
 * Screen of the outdoor siren install flow that shows the pair-success layout. Status bar theme
 * and analytics run in onCreateView, and initViewModel also passes the current site from
 * LorvivikProtect to the view model's init. onViewCreated then sends taps from the view model's
 * toolbar button subject to an exit confirmation on the install host, tracked by
 * compositeDisposable.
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
import com.lorvivik.protect.sdk.LorvivikProtect

class Page050_PairSuccess : InstallPage<InstallOutdoorSirenV2Activity>() {

    /**
     * Set only by initViewModel; if it is still null, onViewCreated subscribes nothing.
     */
    private var viewModel: Page050_PairSuccessViewModel? = null

    /**
     * The view comes from the base class; status bar and analytics run before onViewCreated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Pairing_Success)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // subscribe also accepts a missing event source
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            // No effect when install is null.
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Fragment-scoped, so a configuration change returns the existing instance.
        viewModel = ViewModelProvider(this).get(Page050_PairSuccessViewModel::class.java)
        // Runs on every initViewModel call, even when an existing instance is returned, so init
        // must tolerate being called again with the current site.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_pair_success
    }

    /**
     * Behaviour is the base class's only.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
