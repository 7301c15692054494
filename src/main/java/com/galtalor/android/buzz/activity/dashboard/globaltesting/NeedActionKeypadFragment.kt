/*
 * Keypad variant of the need-action screen, supplying the keypad help link and confirmation text.
 * getInstance stores the device id under DEVICEID so the base fragment can read it in
 * onCreateView.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionKeypadFragment : NeedActionAbstractFragment() {
    /**
     * Resolved to a string and opened with ACTION_VIEW when help is tapped.
     */
    override fun getHelpUriRes(): Int {
        return R.string.diag_action_keypad_url
    }

    override fun getStatusReceivedMessageToast(): Int {
        return R.string.diag_action_keypad_toast
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getInstance(deviceId: String): NeedActionKeypadFragment {
            val args: Bundle = Bundle()
            args.putString(NeedActionAbstractFragment.Companion.DEVICEID, deviceId)
            val fragment: NeedActionKeypadFragment = NeedActionKeypadFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
