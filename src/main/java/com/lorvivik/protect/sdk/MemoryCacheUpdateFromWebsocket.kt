/*
 * Applies one websocket message to the in-memory cache. process switches on the message key, casts
 * the message to the subclass that key implies, and calls the matching MemoryCacheUpdateBase
 * change method. For device installs and testing status changes, it also starts a siteDevices
 * request. Several keys share one handler: both security level keys, every alarm.* key, and
 * device.testing.start with restart. Each recognised key returns true and any other key returns
 * false, so the caller can tell handled messages from the rest.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel

import java.util.Calendar

/**
 * Holds no state of its own; every effect goes through MemoryCacheUpdateBase or the API.
 */
object MemoryCacheUpdateFromWebsocket {
    /**
     * msg must be the concrete subclass its key implies, or the cast throws ClassCastException.
     * json is read only for device.status, where a Moshi adapter builds the status updater from
     * the full payload. For mfa.test.success, the device status gets the current time as a UTC ISO
     * 8601 string and a quality of 100.
     */
    fun process(msg: WsMsg, json: String): Boolean {
        // Never reassigned, so every matched branch ends by returning true.
        val ret = true

        // Keys are exact strings; "alarm.trespass.indoor" and "alarm.trespass" are separate cases
        // that happen to share a handler.
        when (msg.key) {
            "site.privacy" ->
                MemoryCacheUpdateBase.changeSitePrivacy(msg.siteId, (msg as WsMsgSitePrivacy).isActive)
            "site.device.testing.status" -> {
                // Resets the site's testing status with an empty updater before refreshing the
                // device list from the server.
                MemoryCacheUpdateBase.changeDeviceTestingStatus(
                    msg.siteId,
                    UpdaterDeviceTestingStatus()
                )
                // subscribe() starts the request, but its result is not observed in this method.
                LorvivikProtect.getApi().user.siteDevices(msg.siteId).subscribe()
                // Also marks the message's device as lit, the same effect as
                // camerastatus.lighting.on.
                MemoryCacheUpdateBase.changeDeviceLighting(msg.siteId, msg.deviceId, true)
            }

            "security.level.change", "security.level.scheduled" ->
                MemoryCacheUpdateBase.changeSiteSecurityLevel(
                    msg.siteId,
                    (msg as WsMsgSiteSecurityLevel).securityLevel
                )

            "device.status" ->
                MemoryCacheUpdateBase.changeDeviceStatus(
                    msg.siteId, msg.deviceId,
                    (msg as WsMsgDeviceStatus).createStatusUpdater(
                        json,
                        LorvivikProtect.MOSHI.adapter<UpdaterDeviceStatus>(UpdaterDeviceStatus::class.java)
                    )
                )

            "device.setting.change" ->
                MemoryCacheUpdateBase.changeDeviceSettings(
                    msg.siteId,
                    msg.deviceId,
                    (msg as WsMsgDeviceSettingChange)
                )

            "device.install.ok" -> (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(msg.siteId)
                .subscribe()
            "device.uninstall.ok" -> MemoryCacheUpdateBase.removeDevice(msg.siteId, msg.deviceId)
            "device.testing.start" ->
                MemoryCacheUpdateBase.testingStart(msg.siteId, msg.deviceId)
            "device.testing.stop" ->
                MemoryCacheUpdateBase.testingStop(msg.siteId, msg.deviceId)
            "device.testing.restart" ->
                MemoryCacheUpdateBase.testingStart(msg.siteId, msg.deviceId)
            "diagnosis.connection.online.camera" ->
                MemoryCacheUpdateBase.changeDeviceOnline(msg.siteId, msg.deviceId)
            "diagnosis.connection.offline.camera" ->
                MemoryCacheUpdateBase.changeDeviceOffline(msg.siteId, msg.deviceId)
            "camerastatus.shutter.close" ->
                MemoryCacheUpdateBase.changeDeviceShutter(msg.siteId, msg.deviceId, false)
            "camerastatus.shutter.open" ->
                MemoryCacheUpdateBase.changeDeviceShutter(msg.siteId, msg.deviceId, true)
            "camerastatus.lighting.on" ->
                MemoryCacheUpdateBase.changeDeviceLighting(msg.siteId, msg.deviceId, true)
            "camerastatus.lighting.off" ->
                MemoryCacheUpdateBase.changeDeviceLighting(msg.siteId, msg.deviceId, false)

            "hkp.alarm.domestic.water" ->
                MemoryCacheUpdateBase.changeSiteDomesticAlarm(msg as WsMsgDomesticAlarm)
            "hkp.alarm.domestic.water.end" ->
                MemoryCacheUpdateBase.changeSiteDomesticAlarm(msg as WsMsgDomesticAlarm)

            "alarm.smoke",
            "alarm.panic",
            "alarm.autoProtection",
            "alarm.trespass",
            "alarm.trespass.outdoor",
            "alarm.trespass.indoor",
            "alarm.end" ->
                MemoryCacheUpdateBase.changeSiteAlarm(msg as WsMsgAlarm)

            "alarm.domestic.fire",
            "alarm.domestic.fire.end" ->
                MemoryCacheUpdateBase.changeSiteDomesticAlarm(msg as WsMsgDomesticAlarm)

            "mfa.test.success" ->
                MemoryCacheUpdateBase.changeDeviceStatus(
                    msg.siteId, msg.deviceId,
                    UpdaterDeviceStatus().setMfaLastTestAt(
                        Utils.calendarToIso8601(
                            Calendar.getInstance(),
                            Utils.FORMAT_UTC
                        )
                    ).setMfaQualityPercent(100)
                )

            else -> {
                // An unknown key leaves the cache untouched.
                return false
            }
        }
        return ret
    }
}
