/*
 * Provides the concrete alarm options screen, whose call action starts the private security phone
 * activity from the hosting activity when one is attached.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.content.Intent
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity

class SecurityAlarmOptionsFragment : AbstractSecurityAlarmOptionsFragment() {
    override fun launchCallScreen(isPolice: Boolean)
    {
        activity?.startActivity(Intent(activity, PrivateSecurityPhoneActivity::class.java))
    }
}
