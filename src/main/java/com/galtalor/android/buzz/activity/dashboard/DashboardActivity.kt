/*
 * Opens the security phone screen, through an explicit intent, when the dashboard's securitas menu
 * entry is chosen.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.content.Intent
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity

class DashboardActivity : AbstractDashboardActivity() {

    override fun menuSecuritas() {
        this.startActivity(Intent(this, PrivateSecurityPhoneActivity::class.java))
    }
}
