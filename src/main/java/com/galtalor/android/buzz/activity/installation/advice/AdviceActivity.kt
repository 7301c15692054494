/*
 * Shows the mounting or positioning advice page for one device type, passed in the "device_type"
 * extra built by getIntent. On create it maps the type string to a page fragment. For sirens,
 * outdoor sirens and PIRs it picks the newer page when the Link 2 Plus feature is on for the
 * current site. Unknown types close the activity, and pages that hide their own toolbar call
 * hideToolbar.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_Advice
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice
import com.galtalor.android.buzz.activity.installation.link.pages.PageLink_Advice
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdvice
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_Advices
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurniture
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.PageSmokeDetector_Advice
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.LorvivikProtect

class AdviceActivity : GaltalorActivity() {

    companion object {
        fun getIntent(context: Context, deviceType: String) = Intent(context, AdviceActivity::class.java).apply {
            putExtra("device_type", deviceType)
        }
    }

    /**
     * Lazy, so the extra is read only when onGaltalorCreate first uses it; a missing extra becomes
     * an empty string.
     */
    private val deviceType: String by lazy {
        intent.getStringExtra("device_type") ?: ""
    }

    override fun getLayout(): Int
        = R.layout.activity_install_advice

    /**
     * Checked against the SDK's current site at call time, not a site passed to this activity.
     */
    private fun isLink2PlusSupported(): Boolean = LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())

    fun hideToolbar() {
        findViewById<FrameLayout>(R.id.toolbarContainer)?.visibility = View.GONE
        findViewById<View>(R.id.toolbar_separator)?.visibility = View.GONE
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // finish() does not return, so the code goes on; the empty fallback type matches no branch
        // and the else path finishes again.
        if (!intent.hasExtra("device_type")) {
            finish()
        }

        when (deviceType) {
            "mss_plug" -> startFragment(PageLink_Advice())
            "LinkPremium" -> startFragment(Page004_WallOrFurniture())
            "mss_camera_galtalor_1" -> startFragment(PageCamera_Advice())
            "mss_aio_1" -> startFragment(PageOne_Advice())
            "mss_siren" -> startFragment(if (isLink2PlusSupported()) Page002_WallOrFurniture() else PageSiren_Advice())
            "mss_outdoor_siren" -> startFragment(if (isLink2PlusSupported()) Page060_PositioningAdvice() else PageOutdoorSiren_Mount1())
            "mss_pir" -> startFragment(if (isLink2PlusSupported()) Page030_WallOrFurniture() else PagePir_Advices())
            "sp_keypad" -> startFragment(com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture())
            "sp_outdoor_cam1" -> startFragment(PageCamera_Advice())
            "mss_extender" -> startFragment(PageExtender_Advice())
            "sp_smoke_detector" -> startFragment(PageSmokeDetector_Advice())
            else -> finish()
        }
    }
}
