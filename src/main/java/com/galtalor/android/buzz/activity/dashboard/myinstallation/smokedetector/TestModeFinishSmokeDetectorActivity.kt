/*
 * Final screen of the smoke detector test. It logs a success screen event and builds the same
 * toolbar as the question screen, with a back button that closes it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class TestModeFinishSmokeDetectorActivity : GaltalorActivity() {

    companion object {
        const val TAG = "TestModeSmokeDetectorActivity"
    }

    override fun getLayout() = R.layout.activity_test_finish_smoke_detector

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The analytics event is logged before the toolbar and button are set up.
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_DaafTesting_Ok)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))
        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back,
            View.OnClickListener {
                finish()
            }
        )
        ToolbarHelper.endNewToolbar(this)
        // The finish button just closes this activity; the question screen has already finished,
        // so control returns to whatever screen came before it.
        findViewById<AppCompatButton>(R.id.btnFinish).setOnClickListener {
            finish()
        }
    }
}
