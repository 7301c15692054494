/*
 * Shows the failure screen of the remote unpairing flow and ends the hosting activity when the
 * user quits. initViewModel stores the view model, and onViewCreated then subscribes to its quit
 * event. A tap on the close icon or on the quit button therefore reaches onBackPressedDelegate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingManipFailureFragment : LorvivikAbstractFragment() {

    private var viewModel: RTSRemoteUnpairingManipFailureFragmentViewModel? = null

    override fun onBackPressedDelegate(): Boolean {
        // Finishing the activity ends the whole flow instead of stepping back to the previous
        // screen. The base class result is still returned to the caller.
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(false)

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) { onBackPressedDelegate() }
    }

    override fun getLayout() = R.layout.fragment_rts_remote_unpairing_manip_failure

    override fun initViewModel(): RTSRemoteUnpairingManipFailureFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingManipFailureFragmentViewModel::class.java)
        return viewModel
    }
}
