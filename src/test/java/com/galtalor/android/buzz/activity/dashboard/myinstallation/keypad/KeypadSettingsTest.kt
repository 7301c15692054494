/*
 * Tests the change of the site's keypad code from a keypad's settings. With one keypad, Change the
 * code opens the code screen directly; with two, a dialog first warns that the code changes on
 * every keypad. Success is read from keypad_code_set on the user record's first site.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.clickIn
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** The keypad's settings and the change of the site's keypad code. */
class KeypadSettingsTest : DevicesAppTest() {

    @Test
    fun theKeypadCodeIsChangedFromTheKeypadsSettings() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "sp_keypad", "Keypad")
        myDevices()
        openDevice("Keypad").waitForFragment(DeviceSettingsKeypadFragment::class.java)
        app.clickRow("Change the code").waitForActivity(ChangeCodeKeypadActivity::class.java)
        // Each digit key is tapped by its text; four keys make the new code.
        listOf("2", "5", "8", "0").forEach { app.clickText(it) }
        // clickIn taps the clickable child inside the primaryButton component. After the save, the
        // app returns to the dashboard with the keypad settings on top.
        app.clickIn("primaryButton").waitForActivity(DashboardActivity::class.java)
            .waitForFragment(DeviceSettingsKeypadFragment::class.java)
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, (cloud.userData(EMAIL)["sites"] as List<Map<String, Any?>>)[0]["keypad_code_set"])
    }

    @Test
    fun withSeveralKeypadsTheUserIsWarnedThatTheCodeChangesOnAll() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "sp_keypad", "Front keypad")
        cloud.addDevice(site, "sp_keypad", "Back keypad")
        myDevices()
        openDevice("Front keypad").waitForFragment(DeviceSettingsKeypadFragment::class.java).clickRow("Change the code")
        // The warning shows before the code screen, and answering it positively then opens that
        // screen.
        assertEquals("The new code will be used on all the keypads of the site.", dialogMessage())
        app.answerDialog().waitForActivity(ChangeCodeKeypadActivity::class.java)
    }
}
