package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Intent
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class AxaContactTest : AppTest() {

    /**
     * The app as built (Toon branding) reaches this screen from nowhere: the fire- and security-alarm options it shows
     * override the call to open the private security phone screen, and the menu's assistance entry is for the other
     * brandings. So the screen is started as the alarm options' base class starts it, with the alarm's site.
     */
    @Test
    fun theAssistanceContractsNumbersAreShownAndDialled() {
        val site = siteWithLink()
        cloud.putPartnerSetup(site, "axa", "AX-1234", "+33123456789", 3)
        signInToDashboard()
        app.current.startActivity(Intent(app.current, AxaContactActivity::class.java).putExtra("ALARM_SITE_ID", site))
        app.waitForActivity(AxaContactActivity::class.java).waitForText("3 assistance calls")
        assertTrue(app.texts().containsAll(listOf("AX-1234", "01 23 45 67 89")))
        val dial = app.clickForOutsideIntent("axaPhoneNumber")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel" to "+33123456789", dial.data!!.scheme to dial.data!!.schemeSpecificPart)
    }
}
