/*
 * Motion-sensor variant of the need-action screen, giving the PIR help link and the confirmation
 * text shown when the sensor reports. getInstance places the device id under DEVICEID, where the
 * base fragment expects it.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionPirFragment : NeedActionAbstractFragment() {
    override fun getHelpUriRes(): Int {
        return R.string.diag_actionScreen_pir_link
    }

    /**
     * Shown as a snackbar once a status message for this device arrives.
     */
    override fun getStatusReceivedMessageToast(): Int {
        return R.string.diag_actionScreen_pirToast
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getInstance(deviceId: String): NeedActionPirFragment {
            val args: Bundle = Bundle()
            args.putString(NeedActionAbstractFragment.Companion.DEVICEID, deviceId)
            val fragment: NeedActionPirFragment = NeedActionPirFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
