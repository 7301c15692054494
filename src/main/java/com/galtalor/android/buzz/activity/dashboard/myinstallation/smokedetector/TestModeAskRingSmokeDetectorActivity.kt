/*
 * Asks the user whether the smoke detector rang during the test. It resolves the device from the
 * DEVICE_ID extra against the current site, loads the view model, builds a toolbar with a back
 * button, and logs analytics for the screen and for each answer. Yes opens the finish screen, and
 * No opens the no-sound help page in an external viewer. Either answer closes this screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class TestModeAskRingSmokeDetectorActivity : LorvivikAbstractActivity() {

    companion object {
        const val TAG = "TestModeSmokeDetectorActivity"
    }

    private var viewModel: TestModeAskRingSmokeDetectorActivityViewModel? = null
    override fun getLayout() = R.layout.activity_test_ask_smoke_detector
    /**
     * The view model is initialised only when a current site, the DEVICE_ID extra and a matching
     * device all exist; otherwise it is returned as is and keeps its default text.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(TestModeAskRingSmokeDetectorActivityViewModel::class.java)
        val deviceId = intent.getStringExtra("DEVICE_ID")
        LorvivikProtect.getCurrentSite()?.let {
            deviceId?.let { it1 ->
                it.getDevice(it1)?.let { it2 ->
                    viewModel?.init(it, it2)
                }
            }
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Logs the screen view before the toolbar and buttons are set up.
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_DaafTesting_Sound)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.smokedetector_installation_device_list))
        // The back button only finishes this activity.
        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back,
            View.OnClickListener {
                finish()
            }
        )
        ToolbarHelper.endNewToolbar(this)
        // Finishing after startActivity removes this question from the back stack, so back from
        // the finish screen skips it.
        findViewById<AppCompatButton>(R.id.btnYes).setOnClickListener {
            AnalyticsHub.instance.event(R.string.Btn_Device_Settings_DaafTesting_Sound_Ok)
            val intent = Intent(this, TestModeFinishSmokeDetectorActivity::class.java)
            startActivity(intent)
            finish()
        }
        findViewById<AppCompatButton>(R.id.btnNo).setOnClickListener {
            AnalyticsHub.instance.event(R.string.Btn_Device_Settings_DaafTesting_Sound_Ko)
            // The help URL comes from a string resource and opens in whichever app handles
            // ACTION_VIEW for it.
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.smokedetector_installation_nosound_help_url))
                )
            startActivity(intent)
            finish()
        }
    }
}
