/*
 * Shows the screen reached when remote unpairing times out and turns its view model's click events
 * into navigation. The device id arrives in the arguments set by newInstance, is read in
 * onViewCreated, and is passed on to RTSRemoteUnpairingOnGoingFragment on retry, while quitting
 * finishes the host activity. Subscriptions go into compositeDisposable and are only made if
 * initViewModel has already set viewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingTimeOutFragment : LorvivikAbstractFragment() {

    private var deviceId : String? = null
    private var viewModel : RTSRemoteUnpairingTimeOutFragmentViewModel? = null

    /**
     * Back finishes the whole host activity rather than returning to an earlier step; the return
     * value still comes from the base class.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()

        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // Null when newInstance was given a null id, because the key is then never stored.
        deviceId = arguments?.getString(ARG_DEVICE_ID)

        // Quit and the toolbar close icon take the same path as system back.
        viewModel?.onQuitClickEvent?.apply {
            subscribe(compositeDisposable) {
                onBackPressedDelegate()
            }
        }

        viewModel?.onRetryClickEvent?.apply {
            subscribe(compositeDisposable){
                lorvivikActivity?.changeFragmentFromLeft(RTSRemoteUnpairingOnGoingFragment.newInstance(deviceId))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_timeout
    }

    override fun initViewModel(): RTSRemoteUnpairingTimeOutFragmentViewModel? {
        // Scoped to this fragment, so the same instance and its subjects outlive view recreation.
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingTimeOutFragmentViewModel::class.java)

        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_DEVICE_ID = "deviceId"

        fun newInstance(deviceId: String?) =
            RTSRemoteUnpairingTimeOutFragment().apply {
                arguments = Bundle().apply {
                    deviceId?.let {
                        putString(ARG_DEVICE_ID, deviceId)
                    }
                }
            }
    }
}
