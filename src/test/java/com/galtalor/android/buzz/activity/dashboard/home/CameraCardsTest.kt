/*
 * Checks the camera tab of the owner's dashboard. cameraSite builds a site with a Link and an
 * outdoor camera whose light is marked as wired, and returns both ids. Each test opens the
 * dashboard and switches to the camera tab. It then checks the snapshot's pixels, or taps privacy
 * or light and confirms what the cloud fixture records. The private sites() extension reads the
 * list of sites out of the user data map.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.tab
import com.galtalor.android.buzz.common.widget.StatusButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The camera tab: a card per camera with its snapshot, the privacy switch, the light; the upsell without camera. */
class CameraCardsTest : DashboardAppTest() {

    /** An owner's site with a Link and an outdoor camera whose light is wired; returns the site's and camera's ids. */
    private fun cameraSite(): Pair<String, String> {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val camera = cloud.addDevice(site, "sp_outdoor_cam1", "Garden")
        // The flag sits in nested maps, settings then global, as the device's settings are stored.
        cloud.updateDevice(site, camera, mapOf("settings" to mapOf("global" to mapOf("lighting_wired" to true))))
        return site to camera
    }

    @Test
    fun theCameraCardShowsTheSnapshotTheCameraTook() {
        cameraSite()
        dashboard(SecurityOwnerFragment::class.java)

        // the stand-in's snapshots are solid #3366AA (a JPEG: each channel within a few steps)
        app.tab("camera").waitForFragment(CameraOwnerFragment::class.java).waitFor("the snapshot") {
            // Samples the centre pixel of the snapshot view's bitmap. A hidden view, no image, or
            // a drawable that is not a bitmap each yield null, so the wait keeps polling.
            val c = ((app.takeIf { it.shows("pic_camera") }?.view("pic_camera") as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
            // JPEG compression shifts colours slightly, so each channel may be off by up to 6 from
            // 0x33, 0x66 and 0xAA. For example, a red of 0x35 gives 2 and passes, while 0x3A gives
            // 7 and fails.
            c != null && listOf(Color.red(c) - 0x33, Color.green(c) - 0x66, Color.blue(c) - 0xAA).all { it in -6..6 }
        }
    }

    @Test
    fun thePrivacySwitchClosesTheCamerasOfTheSite() {
        val (site, _) = cameraSite()
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("camera").waitForFragment(CameraOwnerFragment::class.java)

        // The button's active state is read directly from the StatusButton, not from its text.
        app.click("btn_privacy").waitFor("privacy on") { (app.view("btn_privacy") as StatusButton).active }
        // Beyond the button's state, the cloud's user data for the same site must have
        // privacy_active set to true.
        assertEquals(true, cloud.userData(EMAIL).sites().first { it["site_id"] == site }["privacy_active"])
    }

    @Test
    fun theLightButtonOfACameraTurnsItsLightOn() {
        val (site, camera) = cameraSite()
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("camera").waitForFragment(CameraOwnerFragment::class.java)

        app.click("container_toggle_light").waitFor("the light on") { app.shows("toggle_light_on") }
        // A light_on entry among the camera's recorded actions shows that the tap reached the
        // cloud.
        assertTrue(cloud.deviceActions(site, camera).containsKey("light_on"))
    }

    @Test
    fun withoutCameraTheCameraTabOffersTheCameraPage() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        dashboard(SecurityOwnerFragment::class.java)

        // With no camera on the site, the tab shows the upsell page, recognised by its btnMore
        // button.
        app.tab("camera").waitFor("the upsell page") { app.shows("btnMore") }
        app.view("btnMore").performClick()
        // The click is performed on the view directly, so the main looper is idled by hand before
        // the started activity is read from the shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
    }
}

/**
 * Only the outer cast to List is checked at run time. An element that is not a map fails only when
 * it is used, as in the site lookup above.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any>.sites() = this["sites"] as List<Map<String, Any>>
