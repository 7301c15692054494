/*
 * Covers the devices of a site set to another brand: hkpSite builds the site with a gateway and
 * one device. Each test then either edits that device and waits for the change in its
 * settings.global map or label on the cloud, or follows a fault event from the dashboard to its
 * troubleshooting screen. hkpSite must run first, since it sets the site that device and global
 * read.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.HkpTroubleshootingFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.tab
import org.junit.Test

/** The devices of a Home Keeper site: their settings, and the system check that lists their faults. */
class HkpSettingsTest : DevicesAppTest() {

    /**
     * lateinit: set by hkpSite; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var site: String

    /**
     * Returns the id of the added device, not the gateway's, so tests can look it up later.
     */
    private fun hkpSite(kind: String, label: String): String {
        site = account()
        cloud.setBrand(site, "home_keeper")
        cloud.addDevice(site, "home_secure_gateway", "Gateway")
        return cloud.addDevice(site, kind, label)
    }

    @Suppress("UNCHECKED_CAST")
    private fun device(id: String) = cloud.devices(site).first { it["device_id"] == id }

    @Suppress("UNCHECKED_CAST")
    private fun global(id: String) = (device(id)["settings"] as Map<String, Any?>)["global"] as Map<String, Any?>

    @Test
    fun aWiredDetectorIsPausedAndSaved() {
        val id = hkpSite("home_secure_motion_detector_wired", "Garage")
        myDevices().waitForText("Garage")
        openDevice("Garage").waitForFragment(DeviceSettingsHkpDetectorFragment::class.java)
        // Toggling the pause switch and validating must end with global.disabled set to true on
        // the cloud.
        app.click("switch_pause").click("toolbar_validate").waitFor("the detector paused") { global(id)["disabled"] == true }
    }

    @Test
    fun aGlassBreakDetectorIsRenamed() {
        val id = hkpSite("home_secure_entry_detector_glass", "Window")
        myDevices().waitForText("Window")
        openDevice("Window").waitForFragment(DeviceSettingsHkpDetectorGlassFragment::class.java)
        // The rename is saved once the cloud label reads Bay window.
        app.type("edit_name", "Bay window").click("toolbar_validate").waitFor("the new name") { device(id)["label"] == "Bay window" }
    }

    @Test
    fun aFaultTheCloudFoundLeadsToItsTroubleshooting() {
        val id = hkpSite("home_secure_motion_detector_standard", "Hall")
        dashboard(SecurityOwnerFragment::class.java)
        // The event's diagnosis marks the site device-warning and names the Hall device with a
        // low_battery problem. The dashboard must then show its attention message.
        cloud.emit(site, "site.device.testing.status",
            mapOf("diagnosis" to mapOf("main_status" to "device-warning", "items" to listOf(mapOf("device_id" to id, "problem" to "low_battery")))))
        app.waitForText("Some devices need your attention.").tab("menu").clickRow("My devices").waitForFragment(MyInstallationFragment::class.java)
            .clickRow("System check").waitForFragment(GlobalTestingFragment::class.java)
        // The system check lists the fault as a battery fault under the device's label, and its
        // row leads to the matching troubleshooting step.
        app.waitForText("Battery fault").clickRow("Hall").waitForFragment(HkpTroubleshootingFragment::class.java)
            .waitForText("Replace the batteries")
    }
}
