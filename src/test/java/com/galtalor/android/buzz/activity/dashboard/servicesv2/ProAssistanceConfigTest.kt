/*
 * Walks the configuration screens of the monitoring service for a site with a paid monitoring
 * order, then reads back what the cloud stored. openConfig builds the site, orders monitoring,
 * goes from the services list to the service detail and presses its primary button to reach the
 * multi-assistance screen; each test branches from there. Contacts are read from the partner setup
 * stored under "sotel", while the address and the comment are read from the site's entry in the
 * user's data. Two tests make the save fail, one by leaving the phone empty and one by demoting
 * the user to a family member, and then check that nothing was stored and the screen stays open.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialogTexts
import android.widget.EditText
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.EditAddressActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Runs on a screen 2000 dp tall; with a shorter screen, rows lower down may not be laid out for
 * clicking.
 */
@Config(qualifiers = "h2000dp")
class ProAssistanceConfigTest : AppTest() {

    /**
     * Returns the site so the test can read back what the cloud stored for it.
     */
    private fun openConfig(): String {
        val site = siteWithLink()
        cloud.paidOrder(site, "monitoring")
        openServices().waitForText("Professional monitoring").clickRow("Professional monitoring")
            .waitForActivity(ServiceDetailActivity::class.java).waitForText("Configure")
        app.click("serviceDetailPrimaryBtn").waitForActivity(ConfigMultiAssistanceActivity::class.java).waitForText("Choose a contact")
        return site
    }

    @Test
    fun theFirstContactIsSetWithAPhoneAndACodeWord() {
        val site = openConfig()
        app.clickRow("Choose a contact").waitForActivity(ConfigUpdateContactSotelActivity::class.java).waitForText("Ann Lee")
        // The phone is edited in its own activity; validating returns to the contact screen, where
        // the passcode is then typed.
        app.click("contactPhone").waitForActivity(ChangePhoneActivity::class.java)
        app.type("change_phone_number", "612345678")
        app.click("toolbar_validate").waitForActivity(ConfigUpdateContactSotelActivity::class.java)
        app.type("contactPasscode", "tulip")
        app.click("btnFinish").waitForActivity(ConfigMultiAssistanceActivity::class.java).waitForText("Ann Lee")
        val contact = (cloud.partnerSetup(site, "sotel") as Map<*, *>)["contact1"] as Map<*, *>
        // The number is typed without a prefix and expected back with one: "612345678" is stored
        // as "+1612345678".
        assertEquals(listOf("Ann", "Lee", "+1612345678", "tulip"), listOf("first_name", "last_name", "phone", "pass_code").map { contact[it] })
    }

    @Test
    fun aContactWithoutPhoneIsRefused() {
        val site = openConfig()
        app.clickRow("Choose a contact").waitForActivity(ConfigUpdateContactSotelActivity::class.java).waitForText("Ann Lee")
        app.type("contactPasscode", "tulip")
        // The refusal comes as a dialog, and its text is expected to name the contact1.phone
        // field.
        app.click("btnFinish").waitFor("the refusal") { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("contact1.phone") })
        assertTrue(app.current is ConfigUpdateContactSotelActivity)
        // Nothing was stored: contact1 is absent from the partner setup.
        assertEquals(null, (cloud.partnerSetup(site, "sotel") as Map<*, *>)["contact1"])
    }

    @Test
    fun theSitesAddressIsEditedFromTheConfiguration() {
        val site = openConfig()
        app.clickRow("Edit address").waitForActivity(EditAddressActivity::class.java).waitForText("Europe/Amsterdam")
        app.type("edit_address", "1 Dune road").type("edit_zip", "2042 AB").type("edit_town", "Zandvoort").click("toolbar_validate")
            .waitFor("the address saved") { siteData(site)["address1"] == "1 Dune road" }
        assertEquals(listOf("Zandvoort", "2042 AB"), listOf(siteData(site)["city"], siteData(site)["zip_code"]))
    }

    @Test
    fun aCommentForTheAgentIsSavedWithTheSite() {
        val site = openConfig()
        // settle(500) gives the comment screen time to build its EditText, which single() must
        // then find exactly once.
        app.clickRow("Comment").waitForActivity(ConfigCommentActivity::class.java).settle(500)
        (app.current.window.decorView.findViewsOf(EditText::class.java).single()).setText("Key under the mat")
        // The comment is saved when the screen is left with the toolbar back button, not by a
        // separate button.
        app.click("toolbar_back").waitForActivity(ConfigMultiAssistanceActivity::class.java)
        assertEquals("Key under the mat", siteData(site)["complement"])
    }

    @Test
    fun aCommentWhoseSaveFailsStaysOnItsScreen() {
        val site = openConfig()
        app.clickRow("Comment").waitForActivity(ConfigCommentActivity::class.java).settle(500)
        // meanwhile Ann is made a family member of the site, who may not change it: the save fails
        cloud.addMember(site, EMAIL, "family")
        (app.current.window.decorView.findViewsOf(EditText::class.java).single()).setText("Key under the mat")
        // A failed save shows a message with Cancel and keeps the screen open; settle lets any
        // pending close run before the check.
        app.click("toolbar_back").waitForText("Cancel").settle(500)
        assertTrue(app.current is ConfigCommentActivity)
        assertEquals(null, siteData(site)["complement"])
    }

    /**
     * The cast is unchecked because userData returns raw maps; first throws if the site is not
     * among the user's sites.
     */
    @Suppress("UNCHECKED_CAST")
    private fun siteData(site: String) = (cloud.userData(EMAIL)["sites"] as List<Map<String, Any>>).first { it["site_id"] == site }
}
