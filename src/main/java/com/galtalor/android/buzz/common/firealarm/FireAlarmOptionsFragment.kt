/*
 * A fire-alarm options screen whose call action always opens PrivateSecurityPhoneActivity,
 * whatever isPolice is, instead of dialing or showing the contact screen.
 */
package com.galtalor.android.buzz.common.firealarm

import android.content.Intent
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity

class FireAlarmOptionsFragment : AbstractFireAlarmOptionsFragment() {

    override fun launchCallScreen(isPolice : Boolean){
        activity?.startActivity(Intent(activity,PrivateSecurityPhoneActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
