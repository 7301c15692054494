/*
 * Shows the IO key transfer action screen and turns the view model's three click events into
 * navigation: back, the receive step, or the error step. The view model is created in
 * initViewModel and used in onViewCreated, so a null viewModel leaves the clicks unhandled.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class IOKeyTransferActionFragment : LorvivikAbstractFragment() {

    var viewModel: IOKeyTransferActionFragmentViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_io_key_transfer_action
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(IOKeyTransferActionFragmentViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Send_Action)
        getLorvivikActivity()?.setStatusBarTheme(false, R.color.primary)

        // Each subscription is added to compositeDisposable, which ties its disposal to that
        // container.
        viewModel?.onBackClickEvent?.subscribe(this.compositeDisposable) {
            getLorvivikActivity()?.onBackPressedSafe()
        }
        viewModel?.onYesClickEvent?.subscribe(this.compositeDisposable) {
            getLorvivikActivity()?.changeFragment(IOKeyTransferReceiveFragment())
        }
        viewModel?.onNoClickEvent?.subscribe(this.compositeDisposable) {
            getLorvivikActivity()?.changeFragment(IOKeyTransferErrorFragment())
        }
    }
}
