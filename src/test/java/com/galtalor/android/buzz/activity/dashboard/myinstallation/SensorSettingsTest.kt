/*
 * Tests the settings screens of the alarm's radio devices. siteWith puts the Link plug and one
 * device on a site; each test opens that device through myDevices and openDevice and acts on its
 * screen. It then waits until the cloud shows the result in the device's settings.global map, in
 * its label, or among its recorded actions.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.widget.Spinner
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirSensitivityFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings of the alarm's radio devices: key fob, motion detector, sirens, extender. */
class SensorSettingsTest : DevicesAppTest() {

    /**
     * lateinit: set by siteWith; global reads it.
     */
    private lateinit var site: String

    /** A site with its Link and one device of [kind]; returns the device's id. */
    private fun siteWith(kind: String, label: String): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        return cloud.addDevice(site, kind, label)
    }

    @Suppress("UNCHECKED_CAST")
    private fun global(id: String) =
        (cloud.devices(site).first { it["device_id"] == id }["settings"] as Map<String, Any?>)["global"] as Map<String, Any?>

    @Test
    fun aKeyFobGivenToAUserIsNamedAfterThemAndSaved() {
        val fob = siteWith("mss_remote", "Fob")
        myDevices()
        openDevice("Fob").waitForFragment(DeviceSettingsKeyFobFragment::class.java)
        (app.view("spinner_used_by") as Spinner).setSelection(1)
        app.settle(300).waitForText("Key fob of Ann Lee").click("toolbar_validate")
            .waitFor("the fob's user saved") { global(fob)["user_id"] == cloud.userData(EMAIL)["user_id"] }
        // Beyond setting user_id, the choice also renames the fob after its user.
        assertEquals("Key fob of Ann Lee", cloud.devices(site).first { it["device_id"] == fob }["label"])
    }

    @Test
    fun aMotionDetectorsSensitivityIsSavedFromItsOwnScreen() {
        val pir = siteWith("mss_pir", "Hall")
        // Sensitivity 5 is set on the cloud first, so the sensitivity screen must open showing 5.
        cloud.deviceSettings(site, pir, mapOf("sensitivity" to 5))
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java).click("container_pir_sensitivity")
            .waitForFragment(DeviceSettingsPirSensitivityFragment::class.java).waitForText("5")
        // Worked example: progress 8 shows and saves 9, so the value shown and stored is progress
        // plus one. It is compared with 9L because a boxed Int 9 does not equal a Long.
        app.slide("sensitivity", 8).waitForText("9").waitFor("sensitivity 9") { global(pir)["sensitivity"] == 9L }
    }

    @Test
    fun aMotionDetectorWarnsBeforeTheSirenOnceAskedTo() {
        val pir = siteWith("mss_pir", "Hall")
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java).click("container_trigger_siren")
            .waitForFragment(DeviceSettingsTriggerSirenFragment::class.java).click("warning_container")
            .waitFor("prealarm on") { global(pir)["prealarm_enabled"] == true }
        // The option is also marked as activated on screen once the change is in.
        app.waitFor("the warning option chosen") { app.view("warning_container").isActivated }
    }

    @Test
    fun aSirenPlaysTheSoundChosenOnItsTestScreen() {
        val siren = siteWith("mss_siren", "Siren")
        myDevices()
        // The third sound button must make the cloud record sound:intrusion among the siren's
        // actions.
        openDevice("Siren").waitForFragment(DeviceSettingsSirenFragment::class.java).click("btn_test")
            .waitForFragment(DeviceSettingsSirenTestFragment::class.java).click("btn_music3")
            .waitFor("the intrusion sound") { "sound:intrusion" in cloud.deviceActions(site, siren) }
    }

    @Test
    fun anOutdoorSirensSoundIsTurnedOff() {
        val siren = siteWith("mss_outdoor_siren", "Garden siren")
        // Sound starts enabled, so the single switch tap turns it off before validating.
        cloud.deviceSettings(site, siren, mapOf("sound_enabled" to true))
        myDevices()
        openDevice("Garden siren").waitForFragment(DeviceSettingsOutdoorSirenFragment::class.java)
        app.click("switch_sound").click("toolbar_validate").waitFor("sound off") { global(siren)["sound_enabled"] == false }
    }

    @Test
    fun anExtenderShowsItsVersionAndIsRenamed() {
        val extender = siteWith("mss_extender", "Extender")
        myDevices()
        // The extender's screen must show version 1.0.0 before the rename starts.
        openDevice("Extender").waitForFragment(DeviceSettingsExtenderFragment::class.java).waitForText("1.0.0")
        app.type("edit_name", "Stairs").click("toolbar_validate")
            .waitFor("the new name") { cloud.devices(site).first { it["device_id"] == extender }["label"] == "Stairs" }
    }
}
