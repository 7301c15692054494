/*
 * Shows a step of the unpairing flow that only handles navigation. A quit tap closes the host
 * activity. A next tap replaces this screen with RTSRemoteUnpairingInfoFragment and passes along
 * the same device id. The view model gets no device data, so the id travels only through the
 * fragment arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingTestCommandFragment : LorvivikAbstractFragment() {

    private var viewModel : RTSRemoteUnpairingTestCommandFragmentViewModel? = null

    private var deviceId: String? = null

    companion object {
        /**
         * A null id leaves the bundle empty, so deviceId reads as null and the info fragment also
         * receives null.
         */
        fun newInstance(deviceId: String?) = RTSRemoteUnpairingTestCommandFragment().apply {
            val bundle = Bundle().apply {
                if (deviceId != null)
                    putString("deviceId", deviceId)
            }
            arguments = bundle
        }
    }

    /**
     * Finishes the host activity instead of popping back to an earlier step.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Read when the view is created so the next click can forward it.
        deviceId = arguments?.getString("deviceId")

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable){
           onBackPressedDelegate()
        }

        viewModel?.onNextClickEvent?.subscribe(compositeDisposable){
            lorvivikActivity?.changeFragment(RTSRemoteUnpairingInfoFragment.newInstance(deviceId))
        }

    }

    /**
     * Unlike the ongoing screen, this one calls no init, so the view model never receives a device
     * or a site.
     */
    override fun initViewModel(): RTSRemoteUnpairingTestCommandFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingTestCommandFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_test_command
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
