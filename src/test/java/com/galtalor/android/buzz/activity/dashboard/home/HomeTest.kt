/*
 * Checks the alarm controls of the home tab through the UI against the state held by the `cloud`
 * fixture. alarmSite builds an owner's site with a Link and a detector. Each test opens a
 * dashboard fragment as the owner or as BOB. It then either taps a control and reads back the
 * security level, the history or the banners, or pushes a change from the cloud side and waits for
 * the screen to follow. Those changes are fob presses, events, alarms or status reports. The
 * file-level choose picks an entry of the newest list dialog by its text.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingSubscriptionFragment
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The alarm on the home tab: arming from the dashboards, the level set elsewhere, panic, the offline Link. */
class HomeTest : DashboardAppTest() {

    /**
     * Texts are resolved through the activity on top, so expected labels follow the app's
     * resources and locale.
     */
    private fun string(id: Int) = app.current.getString(id)

    /** An owner's site with a Link and a detector; returns the site's id. */
    private fun alarmSite(link: String = "mss_plug"): String {
        val site = account()
        cloud.addDevice(site, link, "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        return site
    }

    @Test
    fun theOwnerArmsNightModeAndDisarmsFromTheHomeTab() {
        val site = alarmSite()
        dashboard(SecurityOwnerFragment::class.java).waitForText(string(R.string.TB_001_txt_seclevel_disarmed))

        // Each tap first waits for the level's label, so the cloud is only read after the request
        // has been answered and shown.
        app.click("container_protect_full").waitForText(string(R.string.TB_001_txt_seclevel_armed))
        assertEquals("armed", cloud.securityLevel(site))
        app.click("container_protect_partial").waitForText(string(R.string.TB_001_txt_seclevel_partial))
        assertEquals("partial", cloud.securityLevel(site))
        app.click("container_protect_off").waitForText(string(R.string.TB_001_txt_seclevel_disarmed))
        assertEquals("disarmed", cloud.securityLevel(site))
    }

    @Test
    fun theHomeTabFollowsTheLevelSetWithARemote() {
        val site = alarmSite()
        val remote = cloud.addDevice(site, "mss_remote", "Remote")
        dashboard(SecurityOwnerFragment::class.java).waitForText(string(R.string.TB_001_txt_seclevel_disarmed))

        // The level changes on the cloud alone, and the tab must pick it up without any tap.
        cloud.pressFob(site, remote, "arm")
        app.waitForText(string(R.string.TB_001_txt_seclevel_armed))
        cloud.pressFob(site, remote, "partial")
        app.waitForText(string(R.string.TB_001_txt_seclevel_partial))
    }

    @Test
    fun armingRefusedForAUserTakenOffTheSiteLeavesTheSite() {
        val site = alarmSite()
        // Bob joins as admin; the test expects him to get the same owner dashboard.
        member(site, "admin")
        dashboard(SecurityOwnerFragment::class.java, BOB)
        // the owner takes Bob off the site meanwhile: the cloud refuses, and the SDK's check of Bob's data finds no site
        cloud.removeMember(site, BOB)

        // The refused request takes Bob to NoSiteFragment, and the level on the cloud stays
        // disarmed.
        app.click("container_protect_full").waitForFragment(NoSiteFragment::class.java)
        assertEquals("disarmed", cloud.securityLevel(site))
    }

    @Test
    fun theDiagnosisBannerOpensTheSystemTestOrTheMissingSubscription() {
        val site = alarmSite()
        dashboard(SecurityOwnerFragment::class.java)

        // The same banner opens a different screen for each main_status: device-warning leads to
        // the system test, and subscription-required to the subscription page.
        cloud.emit(site, "site.device.testing.status", mapOf("diagnosis" to mapOf("main_status" to "device-warning")))
        app.waitFor("the banner") { app.shows("include_container_globaltesting_attention") }
        app.click("include_container_globaltesting_attention").waitForFragment(GlobalTestingFragment::class.java)
        // Back must return to the home fragment so the banner can appear again for the second
        // status.
        app.back().waitForFragment(SecurityOwnerFragment::class.java)

        cloud.emit(site, "site.device.testing.status", mapOf("diagnosis" to mapOf("main_status" to "subscription-required")))
        app.waitFor("the banner") { app.shows("include_container_globaltesting_attention") }
        app.click("include_container_globaltesting_attention").waitForFragment(TroubleshootingSubscriptionFragment::class.java)
    }

    @Test
    fun panicFromTheVideoOnlyDashboardRaisesTheAlarmWithTheSiren() {
        val site = account()
        cloud.addDevice(site, "mss_aio_1", "One")
        dashboard(VideoOnlyOwnerFragment::class.java)

        app.click("btn_sos").choose(string(R.string.TB_001_btn_panic_alarm))
        // The raised alarm is looked for in the site's history by its message_key.
        app.waitFor("the panic alarm") { cloud.history(site).any { it["message_key"] == "alarm.panic" } }
        // its banner counts the siren's time
        app.waitFor("the siren on") { app.texts().any { it.startsWith("Siren on (") } }
    }

    @Test
    fun aGuestSendsASilentAlarmFromTheVideoOnlyDashboard() {
        val site = account()
        cloud.addDevice(site, "mss_aio_1", "One")
        member(site, "guest")
        dashboard(VideoOnlyGuestKidFragment::class.java, BOB)

        app.click("btn_sos").choose(string(R.string.TB_001_btn_panic_silent))
        app.waitFor("the silent alarm") { cloud.history(site).any { it["message_key"] == "alarm.panic" } }
        // its banner counts the alarm's time down, with no siren
        app.waitFor("the countdown") { app.texts().any { it.matches(Regex("[0-9]:[0-5]\\d")) } }
        // Checked once the countdown shows: no banner text of the siren appears for a silent
        // alarm.
        assertTrue(app.texts().none { it.startsWith("Siren on (") })
    }

    @Test
    fun theVideoOnlyOwnerTurnsMotionDetectionOnAndOff() {
        val site = account()
        cloud.addDevice(site, "sp_indoor_cam1", "Living")
        // title2 is the label of the disarmed state and title1 that of the armed state, as the
        // asserts below pair them.
        dashboard(VideoOnlyOwnerFragment::class.java).waitForText(string(R.string.DashboardMSC_state_title2))

        app.click("btn_motion").waitForText(string(R.string.DashboardMSC_state_title1))
        assertEquals("armed", cloud.securityLevel(site))
        app.settle(800) // the button takes taps again 700 ms after an answer
        app.click("btn_motion").waitForText(string(R.string.DashboardMSC_state_title2))
        assertEquals("disarmed", cloud.securityLevel(site))
    }

    @Test
    fun duringAnIntrusionTheAlarmOptionsCallThePrivateSecurity() {
        val site = alarmSite()
        // alarmSite does not return the detector's id, so it is found by its label, Hall.
        val detector = cloud.devices(site).first { it["label"] == "Hall" }["device_id"] as String
        dashboard(SecurityOwnerFragment::class.java)

        // A trespass alarm from the detector is what brings up the alarm options with btnCall.
        cloud.raiseAlarm(site, "trespass", detector)
        app.waitFor("the alarm options") { app.shows("btnCall") }
        app.click("btnCall").waitForActivity(PrivateSecurityPhoneActivity::class.java)
    }

    @Test
    fun anOfflineLinkShowsTheOfflineNoticeAndItsDetails() {
        val site = alarmSite(link = "LinkPremium")
        val link = cloud.devices(site).first { it["label"] == "Link" }["device_id"] as String
        dashboard(SecurityOwnerFragment::class.java)

        // Whole seconds, one second ahead, with the offset written as +00:00. This places the
        // offline report after anything already in the site's status.
        val later = OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(1).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))
        cloud.reportStatus(site, link, mapOf("last_offline_at" to later))
        app.waitFor("the offline notice") { app.shows("container_offline") }
        // The date shown on the notice is read back and must appear word for word in the detail
        // screen's sentence.
        val since = (app.view("lastUpdateDate") as TextView).text.toString()
        app.click("more_info").waitForActivity(DashboardOfflineActivity::class.java).waitForText("offline since $since.")
        // The details row leads back to a DashboardActivity.
        app.clickRow(string(R.string.dashboard_linkAdvanced_offline_details_btn)).waitForActivity(DashboardActivity::class.java)
    }
}

/** Picks the entry [label] of the list dialog on top. */
private fun AppDriver.choose(label: String): AppDriver {
    // Casting to AlertDialog means any other kind of dialog on top throws here.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val list: ListView = dialog.listView
    // A label that no entry matches makes first throw, which fails the test.
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
    // The click is sent with no view, with the position doubling as the item id, as the dialog's
    // list listener receives it.
    list.performItemClick(null, position, position.toLong())
    return settle(300)
}
