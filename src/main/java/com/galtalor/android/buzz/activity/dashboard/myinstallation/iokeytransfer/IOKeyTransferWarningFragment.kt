/*
 * Shows the key transfer warning screen, which comes before the transfer action. When the view is
 * created it logs a screen event and calls setStatusBarTheme(false). It then wires two view model
 * subjects: back runs a guarded back press, and next swaps in the action screen. Its view model
 * comes from initViewModel through a nullable field.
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

class IOKeyTransferWarningFragment: LorvivikAbstractFragment(){

    /**
     * Until initViewModel sets this, the safe calls skip both subscriptions.
     */
    var viewModel: IOKeyTransferWarningFragmentViewModel? = null

    //<editor-fold desc="Lifecycle">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Warning)

        /**
         * Init observers
         */
        getLorvivikActivity()?.setStatusBarTheme(false)

        viewModel?.onBackClickEvent?.subscribe(compositeDisposable) {
            getLorvivikActivity()?.onBackPressedSafe()
        }

        viewModel?.onNextClickEvent?.subscribe(compositeDisposable) {
            // Each next emission builds a new IOKeyTransferActionFragment and passes it to
            // changeFragment.
            getLorvivikActivity()?.changeFragment(IOKeyTransferActionFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(IOKeyTransferWarningFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_io_key_transfer_warning
    }

    //</editor-fold>

}
