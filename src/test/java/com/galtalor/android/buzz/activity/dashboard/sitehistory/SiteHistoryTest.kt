/*
 * Drives the dashboard's events tab against the test cloud. Each test seeds dictionary strings and
 * events through cloud, opens the dashboard with dashboard(...), and switches with
 * app.tab("event"). It then waits on SiteHistoryFragment before reading texts or the listEvents
 * RecyclerView. Setup always comes before dashboard(...), except in the removed-member test, where
 * the removal comes after the dashboard opens and before the tab is picked. The paging tests size
 * the history against a page of 100 events, then watch the adapter's item count change as the list
 * is scrolled to its end.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.tab
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/** The events tab: the site's history as the cloud holds it. */
@Config(qualifiers = "w360dp-h1600dp") // a screen tall enough for every row
class SiteHistoryTest : DashboardAppTest() {

    @Test
    fun theEventsTabListsTheSitesEventsInTheirWords() {
        // %device% in each string is filled with the name of the device behind the event, which is
        // why the texts waited for below read "Armed by Blue remote" and "Disarmed by Blue
        // remote".
        cloud.putDictionary("en", "site.security_level.armed", "Armed by %device%")
        cloud.putDictionary("en", "site.security_level.disarmed", "Disarmed by %device%")
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val remote = cloud.addDevice(site, "mss_remote", "Blue remote")
        // Arm then disarm from the fob gives two events, and the test waits for both texts, the
        // later one first.
        cloud.pressFob(site, remote, "arm")
        cloud.pressFob(site, remote, "disarm")
        dashboard(SecurityOwnerFragment::class.java)

        app.tab("event").waitForFragment(SiteHistoryFragment::class.java)
            .waitForText("Disarmed by Blue remote").waitForText("Armed by Blue remote")
    }

    @Test
    fun theEventsOfASiteTheUserWasTakenOffShowTheServersError() {
        cloud.putDictionary("en", "error.forbidden", "You have no access to this home")
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        member(site, "family")
        // Bob signs in as a family member while still on the site. He is removed only after the
        // dashboard is open, so it is the events tab's request that meets the refusal, shown with
        // the error.forbidden text.
        dashboard(SecurityCommunityFragment::class.java, BOB)
        cloud.removeMember(site, BOB)

        app.tab("event").waitForFragment(SiteHistoryFragment::class.java).waitForText("You have no access to this home")
    }

    @Test
    fun theCalendarShowsTheEventsOfTheDayPicked() {
        cloud.putDictionary("en", "site.security_level.armed", "Armed in the morning")
        cloud.putDictionary("en", "site.security_level.disarmed", "Disarmed at night")
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        // The day is taken in UTC, like the +00:00 times written below, so the day picked in the
        // calendar is the day the events carry.
        val threeDaysAgo = LocalDate.now(ZoneOffset.UTC).minusDays(3)
        cloud.pastEvent(site, "security_level", "site.security_level.armed", "${threeDaysAgo}T09:00:00+00:00")
        // The disarm lands on the following day at 22:00, so it belongs to a different day than
        // the arm at 09:00 three days back.
        cloud.pastEvent(site, "security_level", "site.security_level.disarmed", "${threeDaysAgo.plusDays(1)}T22:00:00+00:00")
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("event").waitForFragment(SiteHistoryFragment::class.java)
            .waitForText("Armed in the morning").waitForText("Disarmed at night")

        app.click("toolbar_calendar").settle(300)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, hence monthValue - 1: a March date is set as
        // month 2.
        picker.updateDate(threeDaysAgo.year, threeDaysAgo.monthValue - 1, threeDaysAgo.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the other day's text to leave first keeps the check from passing on the list
        // shown before the pick.
        app.waitFor("the other day's event gone") { "Disarmed at night" !in app.texts() }.waitForText("Armed in the morning")
    }

    @Test
    fun theEndOfAFullPageLoadsTheOlderEvents() {
        cloud.putDictionary("en", "site.security_level.armed", "Armed")
        cloud.putDictionary("en", "site.security_level.disarmed", "The oldest event")
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        cloud.pastEvent(site, "security_level", "site.security_level.disarmed", "${day.minusDays(1)}T12:00:00+00:00")
        // newer events make a first page of 100
        for (i in cloud.history(site).size until 101)
            // The loop starts at the history's current size and stops before 101, so the history
            // ends with 101 events whatever it already held. With one event held, i runs 1..100
            // and i = 75 gives 11:15. Every i gets its own minute on a later day than the oldest
            // event, which is pushed out of the first page.
            cloud.pastEvent(site, "security_level", "site.security_level.armed", "${day}T%02d:%02d:00+00:00".format(10 + i / 60, i % 60))
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("event").waitForFragment(SiteHistoryFragment::class.java).waitForText("Armed")
        // Before any scrolling the oldest event must not be listed, which shows it sits beyond the
        // first page.
        assertFalse("The oldest event" in app.texts())

        val list = app.view("listEvents") as RecyclerView
        val rows = list.adapter!!.itemCount
        // Scrolling to the last row asks for the next page. The count change shows it arrived, and
        // a second scroll brings its rows, with the oldest event, into view.
        list.scrollToPosition(rows - 1)
        app.waitFor("the next page") { list.adapter!!.itemCount != rows }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.waitForText("The oldest event")
    }

    @Test
    fun aHistoryOfExactlyAFullPageEndsAfterTheEmptyNextPage() {
        cloud.putDictionary("en", "site.security_level.armed", "Armed")
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        // Here the loop stops before 100, so the history is exactly one full page.
        for (i in cloud.history(site).size until 100)
            cloud.pastEvent(site, "security_level", "site.security_level.armed", "${day}T%02d:%02d:00+00:00".format(10 + i / 60, i % 60))
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("event").waitForFragment(SiteHistoryFragment::class.java).waitForText("Armed")

        val list = app.view("listEvents") as RecyclerView
        val rows = list.adapter!!.itemCount
        list.scrollToPosition(rows - 1)
        // The row count taken after the first page includes one trailing row beyond the events.
        // When the next page comes back empty that row goes and the count drops by one, which ends
        // the list.
        app.waitFor("the loading row gone") { list.adapter!!.itemCount == rows - 1 }
    }
}
