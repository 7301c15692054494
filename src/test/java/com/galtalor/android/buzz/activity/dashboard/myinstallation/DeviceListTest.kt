/*
 * Checks the order of the device list and its refresh, reading the rows from "System check" down.
 * A device added on the cloud after the list has loaded shows only after a pull to refresh.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.dashboard.pullToRefresh
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device list of "My devices": the site's devices as the stand-in holds them, grouped by kind. */
class DeviceListTest : DevicesAppTest() {

    @Test
    fun theListShowsTheMasterFirstThenEachKindInItsOrderByLabel() {
        val site = account()
        cloud.addDevice(site, "mss_pir", "Hall")
        cloud.addDevice(site, "mss_tag", "Kitchen window")
        cloud.addDevice(site, "mss_siren", "Siren")
        cloud.addDevice(site, "mss_tag", "Back door")
        cloud.addDevice(site, "sp_keypad", "Keypad")
        cloud.addDevice(site, "mss_plug", "Link")
        myDevices().waitForText("Hall")
        // Worked example: the devices are added as Hall, Kitchen window, Siren, Back door, Keypad,
        // Link. They must show as the Link plug first, then the siren, the keypad, the two tags
        // sorted by label (Back door before Kitchen window) and finally the motion detector.
        assertEquals(listOf("System check", "Link", "Siren", "Keypad", "Back door", "Kitchen window", "Hall"),
            app.textsFrom("System check"))
    }

    @Test
    fun aDeviceAddedMeanwhileShowsAfterPullingTheListDown() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        myDevices().waitForText("Hall")
        cloud.addDevice(site, "mss_tag", "Front door")
        // Front door is added after Hall shows, so only the pull brings it in.
        app.pullToRefresh().waitForText("Front door")
    }
}
