/*
 * Tests the alarm banners on the owner's dashboard. Each test builds a site with a Link and a
 * detector, waits for the app's websocket, raises one kind of alarm through the cloud and then
 * drives the banner and its options. Stops are checked in the site's history through the message
 * key each one leaves, and then the banner and the options are awaited gone.
 */
package com.galtalor.android.buzz.common.alarm

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The alarm banners on the dashboard: an alarm raised on the stand-in shows its banner and opens its options (the
 * countdown, stop, trigger the siren, call); the chevron folds them into the banner, a tap on the banner opens them.
 */
class AlarmBannerTest : AppTest() {

    /** An owner's site with a Link and a detector, on the dashboard; returns the site's id and the detector's. */
    private fun onDashboard(vararg more: String): Pair<String, String> {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val detector = cloud.addDevice(site, "mss_pir", "Hall")
        // Each extra definition id in more is added with that id as its name.
        more.forEach { cloud.addDevice(site, it, it) }
        // The websocket wait comes last, so alarms raised by the caller come after the app has a
        // websocket open.
        signInToDashboard().waitForFragment(SecurityOwnerFragment::class.java)
            .waitFor("the websocket") { cloud.openWebsockets(EMAIL) > 0 }
        return site to detector
    }

    /**
     * True once any history entry carries key as its message_key.
     */
    private fun ended(site: String, key: String) = cloud.history(site).any { it["message_key"] == key }

    @Test
    fun anIntrusionShowsItsBannerAndCountdownAndIsStoppedFromItsOptions() {
        val (site, detector) = onDashboard()
        cloud.raiseAlarm(site, "trespass", detector)
        app.waitFor("the intrusion options") { app.shows("btnCall") }
            .waitFor("the countdown") { app.texts().any { it.matches(Regex("[0-3]:[0-5]\\d")) } }
        app.click("alertChevron").waitFor("the banner") { app.shows("toolbar_intrusion") && !app.shows("btnCall") }
        app.waitForText("INTRUSION DETECTED AT HOME")
        app.click("toolbar_intrusion").waitFor("the options again") { app.shows("cancelLayout") }
        app.click("cancelLayout").waitFor("the alarm's end") { ended(site, "alarm.end") }
            .waitFor("the banner to go") { !app.shows("toolbar_intrusion") && !app.shows("btnCall") }
    }

    @Test
    fun theSirenOfAnIntrusionThatWaitsForTheUserIsTriggeredFromItsOptions() {
        val (site, detector) = onDashboard("mss_siren")
        // The trigger button awaited below is looked for after this manual alarm, on a site with
        // an mss_siren added.
        cloud.raiseManualAlarm(site, detector)
        // The trigger and siren texts are matched by their start only, because they end with a
        // value in brackets.
        app.waitFor("the trigger button") { app.texts().any { it.startsWith("Trigger the siren (") } }
        app.click("btn_trigger").waitFor("the siren on") { app.texts().any { it.startsWith("Siren on (") } }
        // the alarm's data that the stand-in sends back keeps the siren on
        assertTrue(app.settle(1000).texts().any { it.startsWith("Siren on (") })
    }

    @Test
    fun aFireAlarmShowsItsOptionsThatCallAndStopIt() {
        val (site, _) = onDashboard()
        val smoke = cloud.addDevice(site, "sp_smoke_detector", "Kitchen smoke")
        cloud.raiseAlarm(site, "fire", smoke)
        app.waitFor("the fire options") { app.shows("callLayout") }
        // Call opens the private security phone screen. Back then returns to the fire options,
        // which are still open.
        app.click("callLayout").waitForActivity(PrivateSecurityPhoneActivity::class.java)
        app.back().waitFor("the fire options again") { app.shows("cancelLayout") }
        app.click("cancelLayout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("the fire alarm's end") { ended(site, "alarm.domestic.fire.end") }
            .waitFor("the banner to go") { !app.shows("toolbar_smoke_alarm") && !app.shows("callLayout") }
    }

    @Test
    fun aWaterAlarmShowsItsBannerAndIsStoppedFromItsOptions() {
        val (site, _) = onDashboard()
        // The water alarm is raised with no device.
        cloud.raiseAlarm(site, "water", null)
        app.waitFor("the water options") { app.shows("cancelButton") }
        app.click("alertChevron").waitForText("Water leak at Home")
        app.click("toolbar_water_alarm").waitFor("the water options again") { app.shows("cancelButton") }
        app.click("cancelButton").waitFor("the water alarm's end") { ended(site, "alarm.domestic.water.end") }
            .waitFor("the banner to go") { !app.shows("toolbar_water_alarm") && !app.shows("cancelButton") }
    }
}
