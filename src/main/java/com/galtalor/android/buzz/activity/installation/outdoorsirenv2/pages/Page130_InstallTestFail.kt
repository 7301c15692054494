/*
 * Shows the outdoor siren test-mode failure screen, whose texts are fixed by its view model. Each
 * view creation logs a test-fail analytics screen event and sets the status bar theme. Quit taps
 * from the view model open the install exit confirmation. Unlike the install failure page, this
 * page takes no install state updates.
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

class Page130_InstallTestFail : InstallPage<InstallOutdoorSirenV2Activity>() {

    private var viewModel: Page130_InstallTestFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // This runs on every onCreateView, so the event is logged again whenever the view is
        // recreated.
        AnalyticsHub.instance.event(R.string.Screen_Error_OutdoorSiren_TestFail)
        return view
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_outdoorsirenv2_install_test_fail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs viewModel to be set by initViewModel. Both the toolbar close icon and the
        // secondary button feed this subject.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // No site is passed here; this view model needs no device to choose its texts.
        viewModel = ViewModelProvider(this).get(Page130_InstallTestFailViewModel::class.java)

        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
