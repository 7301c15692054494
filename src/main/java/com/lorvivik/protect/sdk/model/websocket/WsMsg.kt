/*
 * Models one event message from a websocket. The event kind is the dotted `key` string, which is
 * compared against the `KEY_` constants in the companion object. `site_id` and `device_id` in the
 * JSON map to `siteId` and `deviceId`, and all three fields default to an empty string. `isValid`
 * accepts a message only when both `key` and `siteId` are set. The class is open, and the alarm
 * message types extend it with more fields.
 */
package com.lorvivik.protect.sdk.model.websocket

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsg {
    /**
     * Defaults to an empty string, so a message that carries no "key" field fails `isValid`
     * instead of holding null.
     */
    var key: String = ""
    @field:Json(name = "site_id")
    var siteId: String = ""
    @field:Json(name = "device_id")
    var deviceId: String = ""

    /**
     * `deviceId` is not checked. For example, key "device.offline" with site_id "" gives false,
     * and the same key with site_id "12" gives true even when the device id is empty.
     */
    val isValid: Boolean
        get() = !TextUtils.isEmpty(key) && !TextUtils.isEmpty(siteId)

    /**
     * Returns only the event key, so printing a message shows its event name and leaves out the
     * site and device ids.
     */
    override fun toString(): String {
        return key
    }

    /**
     * Event names to compare with `key`. Related events share a dotted prefix, such as the start,
     * wait, seen and stop steps of "detection.test".
     */
    companion object {
        const val KEY_MEASURE_LIGHT = "ambient.light.level"

        const val KEY_DETECTION_TEST_START = "detection.test.start"
        const val KEY_DETECTION_TEST_WAIT = "detection.test.waitingForDevice"
        const val KEY_DETECTION_TEST_SEEN = "detection.test.seen"
        const val KEY_DETECTION_TEST_STOP = "detection.test.stop"

        const val KEY_PIR_DETECTION_START = "pir.detection.test.start"
        const val KEY_PIR_DETECTION_WAIT = "pir.detection.test.waitingForDevice"
        const val KEY_PIR_DETECTION_STOP = "pir.detection.test.stop"
        const val KEY_PIR_DETECTION_TEST = "pir.detection.test"

        const val KEY_MFA_TEST_SUCCESS = "mfa.test.success"

        const val KEY_SHUTTER_CLOSE = "camerastatus.shutter.close"
        const val KEY_SHUTTER_OPEN = "camerastatus.shutter.open"

        const val KEY_TESTING_START = "device.testing.start"
        const val KEY_TESTING_STOP = "device.testing.stop"
        const val KEY_TESTING_RESTART = "device.testing.restart"

        const val KEY_CODE_SAVE_SUCCESS = "code.save.success"
        const val KEY_CODE_DELETE_ALL_SUCCESS = "code.delete_all.success"
        const val KEY_OLD_CODE_SAVED = "code.saved"

        const val KEY_CAMERA_CONNECTION_ONLINE = "diagnosis.connection.online.camera"
        const val KEY_CAMERA_CONNECTION_OFFLINE = "diagnosis.connection.offline.camera"

        const val KEY_DEVICE_INSTALL = "device.install.ok"
        const val KEY_DEVICE_UNINSTALL = "device.uninstall.ok"

        const val KEY_DEVICE_LEARN_START = "box.learn.start"
        const val KEY_DEVICE_LEARN_STOP = "box.learn.stop"
        const val KEY_DEVICE_LEARN_FAIL = "box.learn.fail"

        const val KEY_DEVICE_WIFI_OK = "device.wifi.ok"
        const val KEY_DEVICE_ALREADY_INSTALL = "device.install.fail.already.installed"

        const val KEY_DEVICE_OFFLINE = "device.offline"
        const val KEY_SNAPSHOTREADY = "snapshotready"

        const val KEY_AUTOMATION_SCAN_SUCCESS = "device.automation_scan.success"

        const val KEY_DEVICE_FIRMWARE_UPDATE_SUCCESS = "device.firmware.update.success"

        const val KEY_GEOFENCE_UPDATE_NEEDED = "geofence.update.needed"

        const val KEY_PLUG_CONFIRMED_BY_BOX = "device.install.buzzPlug.confirmedByBox"

        const val KEY_ACCESSORY_AUTHENTICATION_FAIL = "accessory.authentication.failure"

        const val KEY_LIGHT_ON = "camerastatus.lighting.on"
        const val KEY_LIGHT_OFF = "camerastatus.lighting.off"

        const val KEY_LORAWAN_TEST_SUCCESS = "lora_wan.test.success"
        const val KEY_LORAWAN_TEST_FAIL = "lora_wan.test.fail"

        const val KEY_PLUG_REBOOT = "device.reboot.buzzPlug"
        const val KEY_LK2P_REBOOT = "device.reboot.buzzLinkTwoPlus"

        const val KEY_SECLEV_WARNING = "security.level.change.device.warning"
    }
}
