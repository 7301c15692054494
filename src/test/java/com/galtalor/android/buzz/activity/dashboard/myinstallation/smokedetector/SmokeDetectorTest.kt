/*
 * Drives the smoke detector's settings screen through the app driver, checking results against the
 * cloud's site data. Each test builds its account with smokeDetector(), which adds a Link and the
 * detector, optionally reports a status map, and opens the device's settings. The test then taps
 * the ring-test or trash container and follows the screens or dialogs that come up. The reported
 * status keys decide which screen the ring-test entry leads to.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.answerDialog
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** The smoke detector's settings: its guided ring test, the faults that stand in its way, its removal. */
class SmokeDetectorTest : DevicesAppTest() {

    /**
     * Set by smokeDetector(), so that helper must run before anything reads it, such as the
     * removal test's final wait.
     */
    private lateinit var site: String

    private fun smokeDetector(status: Map<String, Any> = emptyMap()): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val id = cloud.addDevice(site, "sp_smoke_detector", "Kitchen smoke")
        // With the default empty map no status is reported, and the ring-test entry leads to the
        // guided test, as the first test shows.
        if (status.isNotEmpty()) cloud.reportStatus(site, id, status)
        myDevices()
        openDevice("Kitchen smoke").waitForFragment(DeviceSettingsSmokeDetectorFragment::class.java)
        return id
    }

    @Test
    fun theRingTestGuidesTheUserUntilTheDetectorRang() {
        smokeDetector()
        app.click("container_test").waitForActivity(TestModeSmokeDetectorActivity::class.java)
            .click("illustrationDescriptionBtnPrimary").waitForActivity(TestModeAskRingSmokeDetectorActivity::class.java)
            .waitForText("Does the smoke detector ring?")
            .click("btnYes").waitForActivity(TestModeFinishSmokeDetectorActivity::class.java)
            .click("btnFinish").waitForActivity(DashboardActivity::class.java)
            .waitForFragment(DeviceSettingsSmokeDetectorFragment::class.java)
    }

    @Test
    fun lowBatteriesAreShownInsteadOfTheRingTest() {
        // A battery level of 15 is enough to send the ring-test entry to the error screen instead
        // of the guided test.
        smokeDetector(mapOf("battery_level" to 15))
        app.click("container_test").waitForActivity(ErrorSmokeDetectorActivity::class.java).waitForText("Batteries low")
            .waitForText("Replace the batteries.")
    }

    @Test
    fun aFaultyMainDetectorIsToBeReplaced() {
        // The chamber error is paired with the coordinator role, and that pair gives the
        // main-detector wording.
        smokeDetector(mapOf("sp_smoke_detector_error_chamber" to true, "sp_smoke_detector_role" to "coordinator"))
        app.click("container_test").waitForActivity(ErrorSmokeDetectorActivity::class.java)
            .waitForText("Replace the main smoke detector")
    }

    @Test
    fun removingTheMainDetectorWarnsThatTheOthersAreUnlinked() {
        // Two dialogs come in order: the unlink warning shown for a coordinator, then the plain
        // removal prompt. The wait ends only once the cloud's device list no longer holds the id.
        val id = smokeDetector(mapOf("sp_smoke_detector_role" to "coordinator"))
        app.click("container_trash")
        assertEquals("This smoke detector is linked to the others. Removing it unlinks them all. Continue?", dialogMessage())
        app.answerDialog()
        assertEquals("Do you really want to remove Kitchen smoke?", dialogMessage())
        app.answerDialog().waitFor("the detector removed") { cloud.devices(site).none { it["device_id"] == id } }
    }
}
