/*
 * Exercises a motion detector's settings screen for the actions every device has: rename,
 * uninstall, refusal while armed, and the battery warning. Each test puts the Link plug and the
 * detector on a site, opens the detector through myDevices and openDevice, and reads the outcome
 * back from cloud.devices.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** What every device's settings screen does: rename and save, uninstall, the device's battery and signal. */
class DeviceSettingsTest : DevicesAppTest() {

    /**
     * Reads a device's label from the cloud by id; first throws if no device has that id.
     */
    private fun label(site: String, id: String) = cloud.devices(site).first { it["device_id"] == id }["label"]

    @Test
    fun aRenamedDeviceIsSavedOnTheCloud() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val pir = cloud.addDevice(site, "mss_pir", "Hall")
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java)
        // The confirmation text is awaited before the cloud label is read, so the save has
        // completed.
        app.type("edit_name", "Hallway").click("toolbar_validate").waitForText("Your change has been saved")
        assertEquals("Hallway", label(site, pir))
    }

    @Test
    fun anUninstalledDeviceLeavesTheSiteAndTheList() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java).click("container_trash")
        assertEquals("Do you really want to remove Hall?", dialogMessage())
        // answerDialog taps the positive button; the list must come back without a Hall row before
        // the cloud's devices are checked.
        app.answerDialog().waitForFragment(MyInstallationFragment::class.java).waitFor("Hall gone") { "Hall" !in app.texts() }
        assertEquals(listOf("Link"), cloud.devices(site).map { it["label"] })
    }

    @Test
    fun noDeviceIsUninstalledWhileTheSiteIsArmed() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val fob = cloud.addDevice(site, "mss_remote", "Fob")
        cloud.addDevice(site, "mss_pir", "Hall")
        // The fob's arm press puts the site into the armed state that the uninstall must then
        // refuse.
        cloud.pressFob(site, fob, "arm")
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java).click("container_trash")
            .waitForText("Disarm your system first.")
        // All three devices are still on the site after the refusal.
        assertEquals(3, cloud.devices(site).size)
    }

    @Test
    fun aLowBatteryShowsItsWarningOnTheDevicesScreen() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val pir = cloud.addDevice(site, "mss_pir", "Hall")
        // A battery_level of 10 is reported for the detector before the list opens, so its
        // settings screen loads with that status.
        cloud.reportStatus(site, pir, mapOf("battery_level" to 10))
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java)
        // anyView returns the view even when hidden, so isShown is what proves the warning is on
        // screen.
        assertTrue(app.anyView("battery_warning").isShown)
    }
}
