/*
 * Exercises the system check screen of My devices through the UI while steering device state on
 * the `cloud` fixture. systemCheck builds a site and opens the screen, and stores the site id in
 * the shared site field that later cloud calls use. run taps the sync button, checks the warning
 * dialog's text and accepts it. The tests then drive the diagnosis from the cloud side: they
 * trigger the detector, mark the Link offline or online, or arm with a fob. They also advance the
 * main looper's clock with later, so delayed timeouts fire without real waiting.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Looper
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The system check of "My devices": the diagnosis is started, the devices answer it, it ends. */
class GlobalTestingTest : DevicesAppTest() {

    /**
     * Set by systemCheck or at the start of a test that builds its own site. Because it is
     * lateinit, reading it before that throws.
     */
    private lateinit var site: String

    /** A site with its Link and a motion detector, and the system check opened from the device list; returns the detector's id. */
    private fun systemCheck(): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val pir = cloud.addDevice(site, "mss_pir", "Hall")
        myDevices().clickRow("System check").waitForFragment(GlobalTestingFragment::class.java)
        return pir
    }

    private fun run(): AppDriver {
        app.click("toolbar_sync")
        // The check only starts once this confirmation dialog is answered, so its message is
        // asserted first and then accepted.
        assertEquals("Make sure all your devices are powered before running the test.", dialogMessage())
        return app.answerDialog()
    }

    @Test
    fun theSystemCheckWaitsForTheDetectorToBeTriggeredAndStopsOnDemand() {
        val pir = systemCheck()
        run().waitForText("Walk in front of the detector").waitFor("the stop button") { app.shows("toolbar_stop") }
        cloud.detect(site, pir)
        // The prompt leaving the screen shows that the app received and processed the detection.
        app.waitFor("the detector's answer") { "Walk in front of the detector" !in app.texts() }
        app.click("toolbar_stop").waitFor("the check stopped") { app.shows("toolbar_sync") && !app.shows("toolbar_stop") }
    }

    @Test
    fun aDiagnosisThatNoDeviceStartsEndsInAnErrorThatIsRetried() {
        systemCheck()
        // the Link dropped its connection: the cloud cannot reach the devices
        val link = cloud.devices(site).first { it["label"] == "Link" }["device_id"] as String
        // The online time set further down is one second after this offline time, which is what
        // brings the Link back before Retry is tapped.
        cloud.updateDevice(site, link, mapOf("status" to mapOf("last_offline_at" to "2099-01-01T00:00:00+00:00")))
        run().settle(1000)
        // Moving the clock 41 seconds lets the app's delayed handling of the unstarted diagnosis
        // run, so the Retry prompt appears.
        later(41)
        app.waitForText("Retry")
        cloud.updateDevice(site, link, mapOf("status" to mapOf("last_online_at" to "2099-01-01T00:00:01+00:00")))
        app.clickText("Retry").waitForText("Walk in front of the detector").waitFor("the stop button") { app.shows("toolbar_stop") }
    }

    @Test
    fun devicesThatNeverAnswerAreLeftWhenTheTestTimesOut() {
        systemCheck()
        run().waitForText("Walk in front of the detector")
        // With the detector never triggered, 31 seconds on the clock let the check time out, and
        // the toolbar returns to sync without stop.
        later(31)
        app.waitFor("the check stopped") { app.shows("toolbar_sync") && !app.shows("toolbar_stop") }
    }

    @Test
    fun noSystemCheckRunsWhileTheSiteIsArmed() {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val fob = cloud.addDevice(site, "mss_remote", "Fob")
        // Arming with the fob happens before the screen opens, so the site is already armed when
        // sync is tapped.
        cloud.pressFob(site, fob, "arm")
        myDevices().clickRow("System check").waitForFragment(GlobalTestingFragment::class.java)
        // On an armed site, the sync tap gives this message instead of the power warning dialog.
        app.click("toolbar_sync").waitForText("Disarm your system first.")
    }

    @Test
    fun withTheLinkOfflineTheListIsOnlyReloaded() {
        site = account()
        val link = cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        // The offline status is reported before the screen opens, so the list shows Link offline
        // as soon as it loads.
        cloud.reportStatus(site, link, mapOf("last_offline_at" to "2099-01-01T00:00:00+00:00"))
        myDevices().clickRow("System check").waitForFragment(GlobalTestingFragment::class.java).waitForText("Link offline")
        app.click("toolbar_sync").settle(1000)
        // No dialog follows the tap: with the Link offline, the sync only reloads the list.
        assertEquals(null, dialogMessage())
    }

    /** Time passes on the app's clock (its delayed tasks run). */
    private fun later(seconds: Long) {
        // Robolectric's paused main looper runs every task posted for up to that delay, as if the
        // time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // settle(300) then lets the screens react to what those delayed tasks changed.
        app.settle(300)
    }
}
