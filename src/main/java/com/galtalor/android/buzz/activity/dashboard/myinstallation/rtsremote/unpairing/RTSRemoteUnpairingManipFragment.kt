/*
 * Shows a yes/no step of remote unpairing and routes the answer to the next screen. newInstance
 * stores the optional device id in the fragment arguments, and onViewCreated reads it back. It
 * then subscribes to three view model events: quit finishes the activity, yes slides in the
 * ongoing screen with the same device id, and no swaps in the failure screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingManipFragment : LorvivikAbstractFragment() {

    companion object {
        fun newInstance(deviceId: String?) = RTSRemoteUnpairingManipFragment().apply {
            arguments = Bundle().apply {
                // A null id leaves the key out of the bundle. getString then returns null, and the
                // ongoing screen receives null as well.
                deviceId?.let {
                    putString("deviceId", it)
                }
            }
        }
    }

    private var viewModel: RTSRemoteUnpairingManipFragmentViewModel? = null

    private var deviceId: String? = null


    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        deviceId = arguments?.getString("deviceId")

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable) { onBackPressedDelegate() }
        // onYesClickEvent is a BehaviorSubject. A subscription made after a tap still receives
        // that tap's value at once, unlike the quit event.
        viewModel?.onYesClickEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragmentFromRight(
                RTSRemoteUnpairingOnGoingFragment.newInstance(deviceId)
            )
        }
        viewModel?.onNoClickEvent?.subscribe(compositeDisposable) { lorvivikActivity?.changeFragment(RTSRemoteUnpairingManipFailureFragment()) }
    }

    override fun getLayout() = R.layout.fragment_rts_remote_unpairing_manip

    override fun initViewModel(): RTSRemoteUnpairingManipFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingManipFragmentViewModel::class.java)
        return viewModel
    }
}
