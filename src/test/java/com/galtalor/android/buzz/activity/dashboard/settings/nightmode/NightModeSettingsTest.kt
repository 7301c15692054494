/*
 * Checks that toggling a detector's row on the night-mode settings screen writes a flag into that
 * device's map in the cloud. It covers the default brand and a brand whose entry opens another
 * fragment and keeps the choice under behavior instead of settings. Each test builds a site, opens
 * the screen, toggles one row, then polls the cloud's device map through path.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.settings.toggleRow
import com.galtalor.android.buzz.activity.dashboard.settings.openSettingsEntry
import org.junit.Assert.assertEquals
import org.junit.Test

class NightModeSettingsTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun device(site: String, id: String) = cloud.devices(site).single { it["device_id"] == id }

    /**
     * Walks nested maps one key at a time. A missing key, or a value that is not a map, turns the
     * rest of the walk into null, so a device without a settings map yields null rather than
     * throwing.
     */
    private fun path(m: Map<String, Any?>, vararg keys: String): Any? =
        keys.fold(m as Any?) { acc, k -> (acc as? Map<*, *>)?.get(k) }

    @Test
    fun aDetectorIsKeptActiveInNightMode() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val pir = cloud.addDevice(site, "mss_pir", "Hall motion")
        cloud.addDevice(site, "mss_tag", "Front door")
        openSettingsEntry("Night mode").waitForFragment(NightModeSettingsFragment::class.java).waitForText("Hall motion")
        app.toggleRow("Hall motion")
        app.waitFor("night mode on for the detector") { path(device(site, pir), "settings", "global", "night_mode_enabled") == true }
        // The tag's row was never toggled, so its flag must stay absent, not merely false.
        assertEquals(null, path(device(site, cloud.devices(site).single { it["label"] == "Front door" }["device_id"] as String),
            "settings", "global", "night_mode_enabled"))
    }

    @Test
    fun aHomeKeeperDetectorIsKeptActiveInNightMode() {
        val site = account()
        // The brand is set before the screen opens, since it decides which fragment the Night mode
        // entry shows.
        cloud.setBrand(site, "home_keeper")
        cloud.addDevice(site, "home_secure_gateway", "Gateway")
        val pir = cloud.addDevice(site, "home_secure_motion_detector_standard", "Living room")
        openSettingsEntry("Night mode").waitForFragment(HkpNightModeSettingsFragment::class.java).waitForText("Living room")
        app.toggleRow("Living room")
        app.waitFor("partial behaviour on for the detector") { path(device(site, pir), "behavior", "partial", "enabled") == true }
    }
}
