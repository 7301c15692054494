package com.galtalor.android.buzz.activity.camera

import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.lorvivik.protect.sdk.ApiRequestsVideoHelper
import org.junit.After

/** Base of the camera player's tests: a site with a camera, and the way from the dashboard into its player. */
abstract class CameraAppTest : AppTest() {

    /** The end of the app's process: the SDK's video requests forget the days of recordings they loaded. */
    @After
    fun forgetLoadedDays() {
        // Both sets belong to a single SDK object and outlive one test's app, so they are cleared
        // after each test; the fields are not public and are reached by reflection.
        for (name in listOf("loadedEventDays", "loadedSequenceDays"))
            (ApiRequestsVideoHelper::class.java.getDeclaredField(name).apply { isAccessible = true }
                .get(ApiRequestsVideoHelper) as MutableSet<*>).clear()
    }

    /** An owner's site with a Link and an outdoor camera; returns the site's and the camera's ids. */
    fun cameraSite(): Pair<String, String> {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        return site to cloud.addDevice(site, "sp_outdoor_cam1", "Garden")
    }

    /** Signs in (the tab tutorial closed) and waits for the dashboard's home tab and the app's websocket. */
    fun dashboard(): AppDriver = signInToDashboard().waitForFragment(SecurityOwnerFragment::class.java)
        .waitFor("the websocket") { cloud.openWebsockets(EMAIL) > 0 }

    /** Signs in and opens the player from the camera card of the dashboard's camera tab. */
    fun openPlayer(): AppDriver {
        dashboard()
        // The card can appear after the fragment does, so the click waits until it shows.
        app.click("fakeNavItem_camera").waitForFragment(CameraOwnerFragment::class.java)
            .waitFor("the camera card") { app.shows("pic_camera") }.click("pic_camera")
        return app.waitForActivity(LorvivikProtectCameraActivity::class.java)
    }
}
