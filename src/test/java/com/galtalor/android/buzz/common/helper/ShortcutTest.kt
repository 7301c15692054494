/*
 * Checks that signing in turns a site's camera into a dynamic launcher shortcut. An account gets a
 * site holding a camera and a detector, and the user signs in through the app. The test then polls
 * ShortcutManager until a shortcut exists.
 */
package com.galtalor.android.buzz.common.helper

import android.content.pm.ShortcutManager
import com.galtalor.android.buzz.startup.StartAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ShortcutTest : StartAppTest() {

    @Test
    fun theSitesCamerasBecomeLauncherShortcutsAtSignIn() {
        val siteId = account(site = "Beach house")
        val camera = cloud.addDevice(siteId, "mss_camera", "Garden camera")
        cloud.addDevice(siteId, "mss_pir", "Hall detector")
        signIn()
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)
        app.waitFor("the shortcuts") { shortcuts.dynamicShortcuts.isNotEmpty() }
        // single() fails if more than one shortcut exists, so the detector added above must not
        // get one.
        val s = shortcuts.dynamicShortcuts.single()
        assertEquals("Garden camera", s.shortLabel.toString())
        assertEquals("Garden camera (Beach house)", s.longLabel.toString())
        assertEquals(camera, s.intent!!.getStringExtra(com.lorvivik.protect.sdk.DeeplinkingHelper.KEY_APP_DEVICEID))
    }
}
