/*
 * Checks the screens reached from the Help entry of the menu, plus the support screen of an old
 * camera. Each test signs in with account() and, where needed, shapes the site on the `cloud`
 * fixture: services, partner setup, country or devices. It then opens a screen and either waits
 * for the next fragment or activity, or uses clickForIntent to capture the intent handed to
 * another app. The captured intent's action and data are compared with the expected values.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.arcsoftlegacy.ContactScActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.clickForIntent
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.myaccount.row
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment
import com.galtalor.android.buzz.activity.installation.advice.AdviceActivity
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragment
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice
import org.junit.Assert.assertEquals
import org.junit.Test

class HelpTest : AppTest() {

    @Test
    fun helpShowsTheVersionAndOpensTheFaq() {
        account()
        openMenuEntry("Help").waitForFragment(HelpFragment::class.java).waitForText("Version 1.0 (1)")
        val faq = app.clickForIntent("btn_help")
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertEquals("https://vendor.example/help/faq", faq.dataString)
    }

    @Test
    fun adviceListOpensTheMountingAdviceOfTheChosenDevice() {
        account()
        openMenuEntry("Help").waitForFragment(HelpFragment::class.java)
        app.click("btn_advices").waitForFragment(DeviceAdviceListFragment::class.java).waitForText("Mounting advice")
        // The row is tapped only once its text is shown. The advice activity then counts as ready
        // when its fragment manager holds a PageSiren_Advice.
        app.waitForText("Indoor siren").row("Indoor siren").waitForActivity(AdviceActivity::class.java)
            .waitFor("the siren's advice") { (it as AdviceActivity).supportFragmentManager.fragments.any { f -> f is PageSiren_Advice } }
    }

    @Test
    fun assistancePhoneShowsThePartnerInfoAndDials() {
        val site = account()
        cloud.enableSiteService(site, "on_site_intervention_enabled")
        // The last argument, 3, is the count the screen must show as '3 assistance calls'.
        cloud.putPartnerSetup(site, "axa", "AXA-0042", "+31201234567", 3)
        openMenuEntry("Help").waitForFragment(HelpFragment::class.java)
        app.click("btn_axa").waitForActivity(AxaPhoneActivity::class.java).waitForText("3 assistance calls")
        val dial = app.clickForIntent("btn_call")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number stored as +31201234567 is dialled in its national form, 020 123 4567.
        // schemeSpecificPart is the part of the tel URI after the scheme.
        assertEquals("020 123 4567", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun oldCameraOpensTheSupportCallOfTheSiteCountry() {
        val site = account()
        // The site's country, DE, decides which support number is used; the dial intent below
        // carries a +49 number.
        cloud.setSiteFields(site, mapOf("country" to "DE"))
        // an old camera alone on the site: it connects the site, as a box would
        cloud.updateDevice(site, cloud.addDevice(site, "mss_camera", "Old camera"), mapOf("master" to true))
        // The old camera's row is reached from My devices, not from Help.
        openMenuEntry("My devices").waitForFragment(MyInstallationFragment::class.java)
        app.waitForText("Old camera").row("Old camera").waitForActivity(ContactScActivity::class.java)
        val dial = app.clickForIntent("btn_contact")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+49 30 1234 5601", dial.dataString)
    }
}
