/*
 * Shows the key transfer receive screen. On view creation it records a screen event, themes the
 * status bar with the primary colour, and subscribes to the view model's back and finish subjects.
 * Back runs a guarded back press, and finish closes the host activity. The view model is set
 * through initViewModel and kept in a nullable field.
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

class IOKeyTransferReceiveFragment: LorvivikAbstractFragment(){

    /**
     * While this is null, the safe calls in onViewCreated attach no observers.
     */
    var viewModel: IOKeyTransferReceiveFragmentViewModel? = null

    //<editor-fold desc="Lifecycle">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Send_Box)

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
        // Fetched through the fragment's own ViewModelStore, so a recreated view gets the same
        // instance and its subjects.
        viewModel = ViewModelProvider(this).get(IOKeyTransferReceiveFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_io_key_transfer_receive
    }

    //</editor-fold>

}
