/*
 * Drives the app through the system check screen against a cloud whose devices each test builds,
 * then asserts on the fragments shown and on what the cloud recorded. siteWith creates a fresh
 * account with a Link plus one more device and stores the site in the field, so it has to run
 * before any cloud call in a test. The motion-detector path is shared by two tests: one ends back
 * on the system check, the other goes back early to check that the detector screen's delayed back
 * does not close the check.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the system check leads to: a device's troubleshooting, the screens that wait for a device, the GSM subscription problem. */
class TroubleshootingTest : DevicesAppTest() {

    /**
     * Set by siteWith; because it is lateinit, reading it before that call throws.
     */
    private lateinit var site: String

    /**
     * Adds the Link first, then the device under test, and returns only the second id.
     */
    private fun siteWith(kind: String, label: String): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        return cloud.addDevice(site, kind, label)
    }

    /** System check → sync → the motion detector waiting for its test → its own screen, which sees the detection. */
    private fun motionDetectedOnTheDetectorsScreen(): AppDriver {
        val pir = siteWith("mss_pir", "Hall")
        // The sync asks for confirmation in a dialog, and answering it is what brings up the
        // walk-in prompt.
        myDevices().clickRow("System check").waitForFragment(GlobalTestingFragment::class.java).click("toolbar_sync")
        app.answerDialog().waitForText("Walk in front of the detector")
        app.clickRow("Hall").waitForFragment(NeedActionPirFragment::class.java).waitForText("Test the motion detector")
        // The detection is sent only once the detector's own screen shows its test prompt, so that
        // screen is there to react to it.
        cloud.detect(site, pir)
        return app.waitForText("Motion detected")
    }

    @Test
    fun aKeyFobWithALowBatteryIsTroubleshotAndItsNewBatteryReported() {
        val fob = siteWith("mss_remote", "Fob")
        cloud.reportStatus(site, fob, mapOf("battery_level" to 10))
        myDevices().clickRow("System check").waitForFragment(GlobalTestingFragment::class.java).waitForText("Replace the battery")
        app.clickRow("Fob").waitForFragment(TroubleshootingFragment::class.java).waitForText("Key fob battery low")
        // Leaving the troubleshooting screen raises the replaced-battery question; answering it is
        // expected to send a battery_changed action and clear the warning.
        app.back()
        assertEquals("Have you replaced the battery of the key fob?", dialogMessage())
        app.answerDialog().waitForFragment(GlobalTestingFragment::class.java)
        assertTrue("battery_changed" in cloud.deviceActions(site, fob))
        // waitFor polls until the warning text has left the screen.
        app.waitFor("the fob's warning gone") { "Replace the battery" !in app.texts() }
    }

    @Test
    fun aMotionDetectorWaitingForItsTestIsTriggeredFromItsOwnScreen() {
        motionDetectedOnTheDetectorsScreen().waitForFragment(GlobalTestingFragment::class.java)
    }

    @Test
    fun goingBackBeforeTheDetectorsDelayedBackLeavesTheSystemCheckOpen() {
        motionDetectedOnTheDetectorsScreen().back().waitForFragment(GlobalTestingFragment::class.java)
        // the detector screen's own back, 2.5 s after the detection, is for a screen that is gone
        app.frames(3000).settle()
        assertTrue(app.page() is GlobalTestingFragment)
    }

    @Test
    fun theGsmSubscriptionProblemOfTheHomeLeadsToTheService() {
        siteWith("mss_pir", "Hall")
        dashboard(SecurityOwnerFragment::class.java)
        // The event is emitted straight to the app without any device test, so the
        // subscription-required diagnosis alone has to produce the banner.
        cloud.emit(site, "site.device.testing.status", mapOf("diagnosis" to mapOf("main_status" to "subscription-required")))
        app.waitForText("The mobile network backup subscription of your Link could not be activated.")
        // The attention container is the banner's click target; it opens the subscription
        // troubleshooting, whose Continue leads to the service detail activity.
        app.click("include_container_globaltesting_attention").waitForFragment(TroubleshootingSubscriptionFragment::class.java)
            .waitForText("Mobile network backup not active")
        app.clickText("Continue").waitForActivity(ServiceDetailActivity::class.java)
    }
}
