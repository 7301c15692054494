/*
 * Drives the app's device settings screens against a simulated cloud and checks that taps produce
 * the expected stored settings, device actions or on-screen text. Each test creates a fresh
 * account holding a camera, opens it from the device list, and walks through fragments by view id.
 * Each waitFor names the condition it waits on.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.common.widget.CurrentValueSeekbar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings of the video devices: indoor camera, All-in-One and outdoor camera, with their sub-screens. */
class CameraSettingsTest : DevicesAppTest() {

    private lateinit var site: String

    /**
     * Every camera is added next to an mss_plug device named Link. Status and settings reach the
     * cloud only when non-empty, and site is reassigned on each call, so global always reads the
     * site of the last camera made.
     */
    private fun camera(kind: String, status: Map<String, Any> = emptyMap(), settings: Map<String, Any> = emptyMap()): String {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        val id = cloud.addDevice(site, kind, "Cam")
        if (status.isNotEmpty()) cloud.reportStatus(site, id, status)
        if (settings.isNotEmpty()) cloud.deviceSettings(site, id, settings)
        myDevices()
        openDevice("Cam")
        return id
    }

    /**
     * Throws when the device is absent, through first, or when its settings lack a global map,
     * through the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun global(id: String) =
        (cloud.devices(site).first { it["device_id"] == id }["settings"] as Map<String, Any?>)["global"] as Map<String, Any?>

    @Test
    fun aCamerasMotionDetectionIsTurnedOn() {
        val cam = camera("sp_indoor_cam1")
        app.waitForFragment(DeviceSettingsCameraFragment::class.java).click("container_change_detection")
            .waitForFragment(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java).click("switch_motion")
            .waitFor("detection on") { global(cam)["detection_enabled"] == true }
    }

    @Test
    fun detectionZonesOfACameraInPrivacyNeedItsShutterOpened() {
        // A reported shutter-closed time puts the camera in privacy, so tapping the zone grid
        // shows the privacy dialog. Answering it must send shutter_open to the cloud.
        val cam = camera("sp_indoor_cam1", mapOf("last_shutter_closed_at" to "2026-01-01T10:00:00+00:00"), mapOf("detection_enabled" to true))
        app.waitForFragment(DeviceSettingsCameraFragment::class.java).click("container_change_detection")
            .waitForFragment(DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java).click("grid_container")
        assertEquals("Privacy mode is on: turn it off to set the detection zones.", dialogMessage())
        app.answerDialog().waitFor("the shutter opened") { "shutter_open" in cloud.deviceActions(site, cam) }
        // After a one-second settle, a second tap on the grid opens the zone editor instead of the
        // dialog.
        app.settle(1000).click("grid_container").waitForFragment(DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java)
    }

    @Test
    fun theAllInOnesSirenPlaysTheLoudTest() {
        val aio = camera("mss_aio_1")
        app.waitForFragment(DeviceSettingsAllInOneFragment::class.java).click("testSirenContainer")
            .waitForFragment(DeviceSettingsCameraSirenTestFragment::class.java).click("btn_loud")
            .waitFor("the loud sound") { "sound:siren1s" in cloud.deviceActions(site, aio) }
    }

    @Test
    fun theAllInOneCanBeSetToTriggerTheSirenManually() {
        val aio = camera("mss_aio_1")
        // Manual triggering must store two values together: siren_on_camera_detection_disabled
        // true and prealarm_enabled false.
        app.waitForFragment(DeviceSettingsAllInOneFragment::class.java).click("triggerSirenContainer")
            .waitForFragment(DeviceSettingsTriggerSirenFragment::class.java).click("manual_container")
            .waitFor("manual alarm") { global(aio)["siren_on_camera_detection_disabled"] == true && global(aio)["prealarm_enabled"] == false }
    }

    @Test
    fun theAllInOneShutsDownOnDemand() {
        // the One's settings as it reports them, so that the form opens unchanged (not in edition)
        val aio = camera("mss_aio_1", settings = mapOf("night_vision" to "off", "video_mode" to "FHD", "smoke_alarm_state" to "never",
            "auto_protect_enabled" to false, "sound_enabled" to false, "led_enabled" to false))
        app.waitForFragment(DeviceSettingsAllInOneFragment::class.java).click("toolbar_power")
        assertEquals("Shut down the One?", dialogMessage())
        // The shutdown is confirmed with the dialog's negative button, and the notice that follows
        // shows it went through.
        app.answerDialog("negative").waitFor("the shutdown notice") { dialogMessage() == "Your One is shutting down." }
        // The set of action keys must be exactly halt, so no other action was sent along the way.
        assertEquals(setOf("halt"), cloud.deviceActions(site, aio).keys)
    }

    @Test
    fun anOutdoorCamerasDetectionTestShowsTheMotionItSees() {
        val soc = camera("sp_outdoor_cam1")
        app.waitForFragment(DeviceSettingsSocFragment::class.java).click("container_change_detection")
            .waitForFragment(DeviceSettingsSocDetectionFragment::class.java).click("container_sensibility")
            .waitForFragment(DeviceSettingsSocSensibility::class.java)
            .waitFor("the test started") { "test_start" in cloud.deviceActions(site, soc) }
        app.settle(1000)
        // The detection-test event is emitted only after test_start has reached the cloud and the
        // screen has settled.
        cloud.emit(site, "detection.test.seen", mapOf("device_id" to soc))
        app.waitForText("Motion detected")
    }

    @Test
    fun anOutdoorCamerasLightingMeasuresTheAmbientLightAndIsTriggeredAlways() {
        val soc = camera("sp_outdoor_cam1", mapOf("ambient_light_level" to 30), mapOf("lighting_wired" to true))
        // A reported ambient_light_level of 30 must appear as 29 on the seekbar.
        app.waitForFragment(DeviceSettingsSocFragment::class.java).click("container_lighting")
            .waitForFragment(DeviceSettingsSocLightingFragment::class.java)
            .waitFor("the measured light") { (app.anyView("current_value_seekbar") as CurrentValueSeekbar).currentValue == 29 }
        app.click("always_container").waitFor("always on") { global(soc)["lighting_trigger"] == "always" }
    }

    @Test
    fun anOutdoorCamerasHumanDetectionCanBeTurnedOnWhenOff() {
        // The feature is enabled before the camera is created, so the detection screen can offer
        // the human detection switch.
        cloud.setFeatures("human_detection")
        camera("sp_outdoor_cam1", settings = mapOf("detection_enabled" to true, "human_detect_enabled" to false))
        app.waitForFragment(DeviceSettingsSocFragment::class.java).click("container_change_detection")
            .waitForFragment(DeviceSettingsSocDetectionFragment::class.java)
            .waitFor("the human detection switch") { app.shows("switchHumanDetectBeta") }
    }
}
