/*
 * Exercises the site calendar settings: a list of entries, each with days, a time, a security
 * level and an on/off switch, plus an entry screen to add, edit or delete one. Each test seeds the
 * cloud's calendar for a site with a Link, works the screens, then reads the calendar back. An
 * empty calendar leads to the new-entry screen, both when opened and after its last entry is
 * deleted.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.activity.dashboard.shownFragment
import android.view.View
import android.widget.Spinner
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarSettingsTest : AppTest() {

    /**
     * An account whose site holds a Link; returns the site id.
     */
    private fun linkSite(): String {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        return site
    }

    @Test
    fun anEntryIsAddedFromTheEmptyCalendar() {
        val site = linkSite()
        // no entry yet: the calendar opens the new-entry screen at once
        openSettingsEntry("Calendar").waitForFragment(AddCalendarEntrySettingsFragment::class.java)
        // weekdays come selected: Monday off, Saturday on
        app.click("img1").click("img6").click("toolbar_validate")
            .waitForFragment(CalendarSettingsFragment::class.java).waitForText("Tue Wed Thu Fri Sat")
        // Nothing in the test sets the time, the level or the switch, so 08:00, armed and enabled
        // are the new entry's defaults.
        val entries = cloud.calendar(site)
        assertEquals(1, entries.size)
        // Days are kept as two-letter codes in week order.
        assertEquals(listOf("tu", "we", "th", "fr", "sa"), entries[0]["days"])
        assertEquals("08:00", entries[0]["time"])
        assertEquals("armed", entries[0]["security_level"])
        assertEquals(true, entries[0]["enabled"])
    }

    @Test
    fun anEntryIsEditedAndItsLevelChanged() {
        val site = linkSite()
        cloud.addCalendarEntry(site, "22:30", listOf("sa"), "armed", true)
        openSettingsEntry("Calendar").waitForText("Saturday")
        app.clickRow("Saturday").waitForFragment(AddCalendarEntrySettingsFragment::class.java)
        // img7 adds Sunday to Saturday, and the list then shows the pair as "Every weekend".
        app.click("img7")
        (app.view("spinner_seclev") as Spinner).setSelection(1)
        // "partial" is the night mode of this brand
        app.click("toolbar_validate").waitForFragment(CalendarSettingsFragment::class.java).waitForText("Every weekend")
        app.waitForText("Night mode")
        val entry = cloud.calendar(site).single()
        assertEquals(listOf("sa", "su"), entry["days"])
        // The time is left as it was, so saving keeps the fields that were not touched.
        assertEquals("22:30", entry["time"])
        assertEquals("partial", entry["security_level"])
    }

    @Test
    fun anEntryIsSwitchedOffInTheList() {
        val site = linkSite()
        cloud.addCalendarEntry(site, "07:00", listOf("mo"), "disarmed", true)
        openSettingsEntry("Calendar").waitForText("Monday")
        // The switch in the list row changes enabled without opening the entry.
        app.click("switch_enabled")
        app.waitFor("entry switched off on the stand-in") { cloud.calendar(site).single()["enabled"] == false }
    }

    @Test
    fun anEntryIsDeletedFromItsScreen() {
        val site = linkSite()
        cloud.addCalendarEntry(site, "07:00", listOf("mo"), "disarmed", true)
        openSettingsEntry("Calendar").waitForText("Monday")
        app.clickRow("Monday").waitForFragment(AddCalendarEntrySettingsFragment::class.java)
        app.click("container_trash")
        // The deletion is checked on the cloud first. The next wait then tells the fresh entry
        // screen from the deleted entry's by its trash button being gone.
        app.waitFor("entry deleted on the stand-in") { cloud.calendar(site).isEmpty() }
        // back on an empty calendar, which offers a new entry at once
        app.waitFor("a new entry") {
            (it.shownFragment() as? AddCalendarEntrySettingsFragment)?.view?.findViewById<View>(R.id.container_trash)?.visibility == View.GONE
        }
    }
}
