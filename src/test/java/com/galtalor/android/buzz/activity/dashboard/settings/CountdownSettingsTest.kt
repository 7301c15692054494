/*
 * Checks the exit delay setting. Tapping an option writes the delay to the first site in the
 * user's data and puts the check-mark image on that row, and the choice is still checked when the
 * screen is opened again.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.widget.ImageView
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CountdownSettingsTest : AppTest() {

    private fun siteCountdown(): Any? = (cloud.userData(EMAIL)["sites"] as List<*>).let { it[0] as Map<*, *> }["exit_delay"]

    /**
     * A row counts as checked when its ImageView's drawable was created from the checked_mark
     * resource.
     */
    private fun checked(id: String) = shadowOf((app.view(id) as ImageView).drawable).createdFromResId == R.drawable.checked_mark

    @Test
    fun theExitDelayIsSavedAndShownAgain() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        openSettingsEntry("Exit delay").waitForText("2 minutes")
        // a new site has no exit delay
        assertEquals(true, checked("immediateCheck"))
        app.click("twoMinContainer")
        // Two minutes is stored as 120.
        app.waitFor("countdown 120 on the stand-in") { siteCountdown() == 120L }
        app.waitFor("two minutes checked") { checked("twoMinCheck") }
        assertEquals(false, checked("immediateCheck"))
        app.back().waitForFragment(SettingsFragment::class.java)
        app.clickRow("Exit delay").waitForText("2 minutes")
        assertEquals(true, checked("twoMinCheck"))
    }
}
