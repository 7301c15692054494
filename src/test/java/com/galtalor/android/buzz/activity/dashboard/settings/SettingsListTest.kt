package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsListTest : AppTest() {

    @Test
    fun settingsListShowsTheItemsTheSiteAndBrandAllow() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall motion")
        // Waiting for the last item makes sure the whole list is drawn before it is read.
        openSettings().waitForText("Exit delay")
        // Toon brand: no smart-home section (Alexa, Google Assistant, TaHoma) and no video storage; a plain site: no
        // automation, no presence detection
        assertEquals(listOf("Settings", "My applications", "Calendar", "Privacy", "Night mode", "Children", "Geofencing",
            "Exit delay"), app.texts())
    }
}
