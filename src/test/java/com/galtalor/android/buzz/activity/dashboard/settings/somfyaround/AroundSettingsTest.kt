/*
 * Switches the presence-detection service on and off from its settings switch. Each step is
 * checked in the user's first site as the cloud holds it. Switching on also makes the app send a
 * coverage test action to the Link, and the Status row must show before the switch is turned off
 * again.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.settings.openSettingsEntry
import com.galtalor.android.buzz.activity.dashboard.settings.toggle
import org.junit.Test

class AroundSettingsTest : AppTest() {

    /**
     * Reads the user's data afresh on each call, so every poll sees the latest flag of the first
     * site.
     */
    private fun site() = (cloud.userData(EMAIL)["sites"] as List<*>)[0] as Map<*, *>

    @Test
    fun theNeighbourhoodServiceIsSwitchedOnThenOff() {
        val site = account()
        val link = cloud.addDevice(site, "mss_plug", "Link")
        cloud.setMfaAvailable(site, true)
        // a site of the current services (v2), as Toon's are
        cloud.setFeatures("services_v2")
        openSettingsEntry("Presence detection").waitForFragment(LorvivikAroundSettingsFragment::class.java)
        app.toggle("accessAllowedSwitchCell")
        app.waitFor("service on at the stand-in") { site()["mfa_enabled"] == true }
        app.waitFor("coverage test sent to the Link") { cloud.deviceActions(site, link).containsKey("test_mfa") }
        app.waitForText("Status")
        app.toggle("accessAllowedSwitchCell")
        app.waitFor("service off at the stand-in") { site()["mfa_enabled"] == false }
    }
}
