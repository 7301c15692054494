/*
 * Shows the smoke detector test mode screen for one device. On create it logs a screen event,
 * reads the DEVICE_ID extra and builds the toolbar. The primary button then passes the same id on
 * to the ring-check screen and closes this one.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription

/**
 * DaaF Test Mode
 */
class TestModeSmokeDetectorActivity : GaltalorActivity() {
    companion object {
        const val TAG = "TestModeSmokeDetectorActivity"

    }
    /**
     * Empty until onGaltalorCreate reads the DEVICE_ID extra; stays empty when the extra is absent.
     */
    private var deviceId = ""

    override fun getLayout(): Int
        = R.layout.activity_test_smoke_detector

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_DaafTesting)
        // A missing extra becomes an empty string, so deviceId is never null, even when the extra
        // is absent.
        deviceId = intent.getStringExtra("DEVICE_ID") ?: ""
        // Toolbar
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))
        // Back just finishes this screen and starts nothing else.
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, View.OnClickListener { finish() })
        ToolbarHelper.endNewToolbar(this)
        // Button
        findViewById<IllustrationDescription>(R.id.illustrationDescription).setBtnPrimaryListener {
            val intent = Intent(this, TestModeAskRingSmokeDetectorActivity::class.java)
            // The next screen is given the same "DEVICE_ID" key this screen reads.
            intent.putExtra("DEVICE_ID", deviceId)
            startActivity(intent)
            // Finishing here takes this screen off the back stack, so Back from the next screen
            // skips it.
            finish()
        }
    }
}
