/*
 * Edits the site information screen: name and address, deletion, and the emergency number, either
 * picked from a preset or typed with a country chosen from the list. openMySite creates the
 * account, keeps its site id and opens the screen. siteData then finds that site in the cloud user
 * record, and each test waits until its change shows there.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.AppTest
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myaccount.dialogClick
import com.galtalor.android.buzz.activity.dashboard.myaccount.row
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.myaccount.waitForRow
import com.galtalor.android.buzz.activity.phone.CountryListFragment
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MySiteTest : AppTest() {

    /**
     * lateinit: set by openMySite and read by siteData.
     */
    private lateinit var site: String

    @Suppress("UNCHECKED_CAST")
    private fun siteData() = (cloud.userData(EMAIL)["sites"] as List<Map<String, Any>>).first { it["site_id"] == site }

    private fun openMySite() {
        site = account()
        openMenuEntry("Site information").waitForFragment(MySiteFragment::class.java)
    }

    @Test
    fun nameAndAddressAreSaved() {
        openMySite()
        // Only the label is waited on; address and city are checked after, as part of the same
        // save.
        app.type("edit_name", "Beach house").type("edit_address", "1 Dune road").type("edit_zip", "2042 AB")
            .type("edit_town", "Zandvoort").click("toolbar_validate")
            .waitFor("the site saved") { siteData()["label"] == "Beach house" }
        assertEquals("1 Dune road", siteData()["address1"])
        assertEquals("Zandvoort", siteData()["city"])
    }

    @Test
    fun siteIsDeletedAfterASave() {
        openMySite()
        // the Delete row stands again once the save is over
        app.type("edit_name", "Beach house").type("edit_address", "1 Dune road").type("edit_town", "Zandvoort").click("toolbar_validate")
            .waitFor("the site saved") { siteData()["label"] == "Beach house" && app.shows("container_trash") }
        // dialogClick confirms with Remove; deletion is complete when the user has no site ids
        // left.
        app.click("container_trash").dialogClick("Remove").waitFor("the site deleted") { cloud.siteIds(EMAIL).isEmpty() }
    }

    @Test
    fun emergencyNumberIsChosenAndSaved() {
        openMySite()
        app.type("edit_address", "1 Dune road").type("edit_town", "Zandvoort")
        app.click("phone_container").waitForActivity(EmergencyChangePhoneActivity::class.java)
        // The preset overlay picks 112, and validating returns to the site screen, which must show
        // 112 before the site itself is saved.
        app.click("emergency_112_overlay").click("toolbar_validate")
        app.waitForText("112").click("toolbar_validate").waitFor("the number saved") { siteData()["police_phone_number"] == "112" }
    }

    @Test
    fun customEmergencyNumberTakesTheCountryChosenInTheList() {
        openMySite()
        app.type("edit_address", "1 Dune road").type("edit_town", "Zandvoort")
        app.click("phone_container").waitForActivity(EmergencyChangePhoneActivity::class.java)
        // a site without a number starts on the custom number
        app.click("change_phone_country_code").waitForFragment(CountryListFragment::class.java)
        // Search narrows the country list. Tapping France returns to the number screen, which is
        // detected by the country-code view being shown again.
        app.type("toolbar_search", "France").waitForRow("France").row("France")
            .waitFor("the number screen") { it.findViewById<TextView>(R.id.change_phone_country_code)?.isShown == true }
        assertEquals("+33", (app.view("change_phone_country_code") as TextView).text.toString())
        app.type("change_phone_number", "612345678").click("toolbar_validate")
        // Worked example: code "+33" and number "612345678" join into "+33612345678", which the
        // site screen shows and the cloud stores as police_phone_number.
        app.waitForText("+33612345678").click("toolbar_validate")
            .waitFor("the number saved") { siteData()["police_phone_number"] == "+33612345678" }
    }
}
