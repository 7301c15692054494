/*
 * Shows the screen displayed while an RTS remote is being removed from the current site.
 * initViewModel reads the device id from the arguments, looks up that device in the current site
 * and passes both to the view model, whose init starts the deletion. onViewCreated then subscribes
 * to the view model's quit, success and error streams. A success shows a snackbar, sets RESULT_OK
 * and closes the activity after a delay. An API error swaps in the time-out fragment with the same
 * device id.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class RTSRemoteUnpairingOnGoingFragment : LorvivikAbstractFragment() {

    private var viewModel : RTSRemoteUnpairingOnGoingFragmentViewModel? = null

    var deviceId: String? = null

    companion object {
        /**
         * A null id leaves the bundle empty, so getString later returns null, initViewModel skips
         * init, and no deletion request is sent.
         */
        fun newInstance(deviceId: String?) = RTSRemoteUnpairingOnGoingFragment().apply {
            val bundle = Bundle().apply {
                if (deviceId != null)
                    putString("deviceId", deviceId)
            }
            arguments = bundle
        }
    }

    /**
     * Finishes the whole host activity instead of popping this fragment, then returns whatever the
     * base class returns.
     */
    override fun onBackPressedDelegate(): Boolean {
        lorvivikActivity?.finish()
        return super.onBackPressedDelegate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        deviceId = arguments?.getString("deviceId")

        viewModel?.onQuitClickEvent?.subscribe(compositeDisposable){
           onBackPressedDelegate()
        }

        viewModel?.unpairingSuccess?.subscribe(compositeDisposable){
            lorvivikActivity?.snackbarSuccess(R.string.toast_RTS_cancellation_success,-1)
            // The result is set before the delayed close, so the caller receives RESULT_OK when
            // finish runs.
            lorvivikActivity?.setResult(Activity.RESULT_OK)
            // Delay de 2s avant de fermer l'activité
            Handler(Looper.getMainLooper()).postDelayed({
                onBackPressedDelegate()
            }, 2000)
        }

        viewModel?.apiErrorEvent?.subscribe(compositeDisposable){
            // The same device id is forwarded so the time-out screen can work on the same device.
            lorvivikActivity?.changeFragment(RTSRemoteUnpairingTimeOutFragment.newInstance(deviceId))
        }
    }

    override fun initViewModel(): RTSRemoteUnpairingOnGoingFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(RTSRemoteUnpairingOnGoingFragmentViewModel::class.java)
        // The id is read here as well, because it is needed to look up the device before calling
        // the view model's init. If the current site is null, both arguments to init are null.
        deviceId = arguments?.getString("deviceId")
        deviceId?.let {
            val currentSite = LorvivikProtect.getCurrentSite()
            viewModel?.init(currentSite?.getDataModelDevice(it), currentSite)
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rts_remote_unpairing_ongoing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
