/*
 * Shows the key transfer error screen. On view creation it logs a screen event and sets the status
 * bar. It then subscribes to its view model's two click subjects: a back tap becomes a guarded
 * back press, and a button tap finishes the host activity. The view model comes from initViewModel
 * and is read here through a nullable field.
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

class IOKeyTransferErrorFragment: LorvivikAbstractFragment(){

    /**
     * Null until initViewModel assigns it, and the safe calls below then make no subscriptions.
     */
    var viewModel: IOKeyTransferErrorFragmentViewModel? = null

    //<editor-fold desc="Lifecycle">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Send_Error)

        /**
         * Init observers
         */
        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onBackClickEvent?.subscribe(compositeDisposable) {
            getLorvivikActivity()?.onBackPressedSafe()
        }

        viewModel?.onFinishClickEvent?.subscribe(compositeDisposable) {
            getLorvivikActivity()?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same view model is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this).get(IOKeyTransferErrorFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_io_key_transfer_error
    }

    //</editor-fold>

}
