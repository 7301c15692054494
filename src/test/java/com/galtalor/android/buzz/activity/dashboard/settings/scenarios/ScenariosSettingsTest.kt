/*
 * Drives the automation settings of a Link 2+ site: the scenario list, building a scenario with a
 * shutter, a failed removal of a shutter, and the case with no shutters. Before each test,
 * link2Plus creates the account, adds the box and turns on three features. Scenarios live on the
 * devices in the cloud. The box holds each scenario's on/off flag under scenario_arm or
 * scenario_disarm, and each shutter holds its own action under scenario_arm_action or
 * scenario_disarm_action; both are read through scenario(). Screens inside the one activity are
 * told apart by the fragment it shows, which is waited for through shownFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialog
import com.galtalor.android.buzz.activity.dashboard.settings.checkRow
import com.galtalor.android.buzz.activity.dashboard.settings.isEnabledText
import com.galtalor.android.buzz.activity.dashboard.settings.openSettingsEntry
import com.galtalor.android.buzz.activity.dashboard.shownFragment
import com.galtalor.android.buzz.activity.dashboard.settings.takeIntentOfRow
import com.galtalor.android.buzz.activity.dashboard.settings.toggleRow
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ScenariosSettingsTest : AppTest() {

    /**
     * Both fields are set by link2Plus before each test.
     */
    private lateinit var site: String
    private lateinit var link: String

    @Before
    fun link2Plus() {
        site = account()
        link = cloud.addDevice(site, "LinkPremium", "Link 2+")
        // Turned on before any screen opens.
        cloud.setFeatures("services_v2", "io_rts_support", "io_rts_scenes_support")
    }

    /**
     * Returns null when the device has no entry for the key; single() throws if the id matches no
     * device or more than one.
     */
    private fun scenario(deviceId: String, key: String) =
        cloud.devices(site).single { it["device_id"] == deviceId }[key] as Map<*, *>?

    @Test
    fun aShutterScenarioIsListedAndSwitchedOn() {
        val shutter = cloud.addDevice(site, "IoWindowCovering", "Kitchen shutter")
        // the kitchen shutter closes when the alarm is armed, a scenario that is off for now
        cloud.updateDevice(site, shutter, mapOf("scenario_arm_action" to mapOf("trigger" to "arm", "is_enabled" to true, "control" to "close")))
        openSettingsEntry("Automation").waitForActivity(ScenariosSettingsActivity::class.java)
        app.waitFor("the scenarios") { it.shownFragment() is ScenariosSettingsHomeFragment }.waitForText("When I arm")
        // the arm scenario has a shutter and a switch; the others are still to be customised
        assertTrue(app.texts().containsAll(listOf("When I arm", "1 roller shutter", "When I disarm", "Customise")))
        // Toggling the row should set the arm scenario's is_enabled flag on the box's device
        // entry, which waitFor polls.
        app.toggleRow("When I arm")
        app.waitFor("the arm scenario on at the stand-in") { scenario(link, "scenario_arm")?.get("is_enabled") == true }
    }

    @Test
    fun aShutterIsGivenItsActionForAScenario() {
        val shutter = cloud.addDevice(site, "IoWindowCovering", "Kitchen shutter")
        openSettingsEntry("Automation").waitForActivity(ScenariosSettingsActivity::class.java)
        app.waitFor("the scenarios") { it.shownFragment() is ScenariosSettingsHomeFragment }.waitForText("When I disarm")
        app.clickRow("When I disarm").waitFor("devices to pick") { it.shownFragment() is ScenariosSettingsConfigureSceneFragment }
        // checkRow ticks the shutter in the device list, and Next then moves on to choosing its
        // action.
        app.waitForText("Kitchen shutter").checkRow("Kitchen shutter")
        app.clickText("Next").waitFor("the shutter's action") { it.shownFragment() is ScenariosSettingsControlFragment }
        // The Down choice is expected to be stored as control "close".
        app.waitForText("Down").clickText("Down")
        app.waitFor("the summary") { it.shownFragment() is ScenariosSettingsFinalizeFragment }
        app.waitFor("the shutter's action at the stand-in") { scenario(shutter, "scenario_disarm_action") != null }
        assertEquals("close", scenario(shutter, "scenario_disarm_action")!!["control"])
        // the first device of a scenario also switches the scenario on at the Link 2+
        app.waitFor("the disarm scenario on at the stand-in") { scenario(link, "scenario_disarm")?.get("is_enabled") == true }
        // the Link 2+ confirmed the shutter: the summary lets the user finish
        app.waitFor("Done enabled") { app.isEnabledText("Done") }.clickText("Done").waitFor("the scenarios") { it.shownFragment() is ScenariosSettingsHomeFragment }
        // Back on the list, the disarm scenario now counts one roller shutter.
        app.waitForText("1 roller shutter")
    }

    @Test
    fun aShutterWhoseRemovalFailsKeepsItsControls() {
        val shutter = cloud.addDevice(site, "IoWindowCovering", "Kitchen shutter")
        cloud.updateDevice(site, shutter, mapOf("scenario_arm_action" to mapOf("trigger" to "arm", "is_enabled" to true, "control" to "close")))
        openSettingsEntry("Automation").waitForActivity(ScenariosSettingsActivity::class.java)
        app.waitFor("the scenarios") { it.shownFragment() is ScenariosSettingsHomeFragment }.waitForText("When I arm").clickRow("When I arm")
        app.waitFor("the summary") { it.shownFragment() is ScenariosSettingsSummarySceneFragment }.waitForText("Kitchen shutter").clickRow("Kitchen shutter")
        app.waitFor("the shutter's action") { it.shownFragment() is ScenariosSettingsControlFragment }.waitForText("Remove from the scenario")
        // meanwhile Ann is made a family member of the site, who may not change its scenarios: the removal fails
        cloud.addMember(site, EMAIL, "family")
        app.clickText("Remove from the scenario").waitFor("the confirmation") { dialog() != null }.clickText("Remove")
        // After the error, the shutter's up button must still be shown; settle lets any pending
        // navigation run first.
        app.waitForText("The device could not be configured. Please try again.").settle(500)
        assertTrue(app.shows("hccdButtonUp"))
    }

    @Test
    fun withoutShuttersTheScenariosOfferTheirInstallation() {
        openSettingsEntry("Automation").waitForActivity(ScenariosSettingsActivity::class.java)
        // With only the box on the site, the activity shows the no-device fragment.
        app.waitFor("onboarding") { it.shownFragment() is ScenariosSettingsNoDeviceFragment }
        // the shutter installation, told it comes from here
        val install = app.takeIntentOfRow("Pair a device")
        assertEquals(InstallWindowCoveringActivity::class.java.name, install.component?.className)
    }
}
