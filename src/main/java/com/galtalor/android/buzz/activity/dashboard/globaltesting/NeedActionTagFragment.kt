/*
 * Tag variant of the need-action screen, returning the tag help link and confirmation text.
 * getInstance passes the device id to the base fragment through the arguments under DEVICEID.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import com.galtalor.android.buzz.R

class NeedActionTagFragment : NeedActionAbstractFragment() {
    override fun getHelpUriRes(): Int {
        return R.string.diag_actionScreen_tag_link
    }

    /**
     * Shown as a snackbar just before the screen goes back.
     */
    override fun getStatusReceivedMessageToast(): Int {
        return R.string.diag_actionScreen_tagToast
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getInstance(deviceId: String): NeedActionTagFragment {
            val args: Bundle = Bundle()
            args.putString(NeedActionAbstractFragment.Companion.DEVICEID, deviceId)
            val fragment: NeedActionTagFragment = NeedActionTagFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
