/*
 * Shows the first unpairing screen, a warning with a Next button and a close icon, driven by
 * RTSRemoteUnpairingInfoFragmentViewModel. newInstance stores the device id in the arguments, and
 * onViewCreated reads it back before subscribing to the view model's two click events. Quit goes
 * through onBackPressedDelegate, which finishes the hosting activity. Next replaces this fragment
 * with RTSRemoteUnpairingManipFragment for the same device id.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe

class RTSRemoteUnpairingInfoFragment : LorvivikAbstractFragment() {
    companion object {
        fun newInstance(deviceId: String?): RTSRemoteUnpairingInfoFragment {
            val fragment = RTSRemoteUnpairingInfoFragment()
            val bundle = Bundle()
            // A null id leaves the key out, so the later getString call returns null.
            deviceId?.let { bundle.putString("deviceId", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var viewModel: RTSRemoteUnpairingInfoFragmentViewModel? = null
    private var deviceId: String? = null

    override fun initViewModel(): RTSRemoteUnpairingInfoFragmentViewModel? {
        viewModel =
            ViewModelProvider(this).get(RTSRemoteUnpairingInfoFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_rts_remote_unpairing_info

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // deviceId is read before the Next subscription so that the navigation lambda captures the
        // stored value.
        deviceId = arguments?.getString("deviceId")
        // Both subscriptions go into compositeDisposable and are skipped if the view model was not
        // created.
        viewModel?.onQuitClickEvent?.let {
            subscribe(it, compositeDisposable) {
                onBackPressedDelegate()
            }
        }
        viewModel?.onNextClickEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.changeFragment(RTSRemoteUnpairingManipFragment.newInstance(deviceId))
            }
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        // Finishing the activity ends the whole unpairing flow instead of only popping this
        // fragment.
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }
}
