/*
 * Shows a screen with a phone number for calling, plus a fixed client number, and opens the dialer
 * when the phone icon is tapped. The toolbar is built first, between the start and end helper
 * calls, and the text views and click listener are set up after it.
 */
package com.galtalor.android.buzz.activity.dashboard.toon

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class PrivateSecurityPhoneActivity : GaltalorActivity() {

    companion object {
    }

    override fun getLayout(): Int {
        return R.layout.activity_private_security_phone
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Each apply block calls the static helper on this activity and ignores its receiver, so
        // the chain only orders the calls: start, title layout, close button, title text, end.
        ToolbarHelper
            .startNewToolbar(this@PrivateSecurityPhoneActivity).apply {
                ToolbarHelper
                    .addComponent(
                        this@PrivateSecurityPhoneActivity,
                        R.layout.toolbar_simple_title
                    )
            }
            .apply {
                ToolbarHelper
                    .addBackComponent(
                        this@PrivateSecurityPhoneActivity,
                        R.layout.toolbar_close,
                        R.id.toolbar_close
                    )
            }
            .apply {
                ToolbarHelper
                    .setToolbarTitle(
                        this@PrivateSecurityPhoneActivity,
                        getString(R.string.toon_calling_title)
                    )
            }
            .apply {
                ToolbarHelper
                    .endNewToolbar(this@PrivateSecurityPhoneActivity)
            }

        findViewById<TextView>(R.id.phone_number).text = getString(R.string.toon_calling_phone_number)
        findViewById<AppCompatTextView>(R.id.client_number).text = "TOON-ALARM"
        findViewById<ImageView>(R.id.phone_icon).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // and Uri.fromParts encodes the string resource as the tel scheme part.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.toon_calling_phone_number), null))
            startActivity(callIntent)
        }
    }

}
