/*
 * Hosts the unpairing flow for one RTS remote. Callers build the launch intent with getIntent, and
 * on creation the activity reads the device id back and shows
 * RTSRemoteUnpairingTestCommandFragment. It has no view model of its own. The settings fragment
 * passes UNPAIRING_RESULT as the request code to startActivityForResult and checks it in
 * onActivityResult.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

class DeviceRTSRemoteUnpairingActivity : LorvivikAbstractActivity() {

    companion object {
        const val KEY_DEVICE_ID = "deviceId"
        const val UNPAIRING_RESULT = 7867

        /**
         * Puts the id under KEY_DEVICE_ID, the key onGaltalorCreate reads back.
         */
        fun getIntent(context: Context, deviceId: String): Intent {
            val intent = Intent(context, DeviceRTSRemoteUnpairingActivity::class.java)
            intent.putExtra(KEY_DEVICE_ID, deviceId)
            return intent
        }
    }

    override fun getLayout(): Int
        = R.layout.activity_device_rts_remote_unpairing

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // getStringExtra returns null if the extra is missing, and that null goes straight to
        // newInstance.
        val deviceId = intent?.getStringExtra(KEY_DEVICE_ID)
        changeFragment(
            RTSRemoteUnpairingTestCommandFragment.newInstance(deviceId)
        )
    }
}
