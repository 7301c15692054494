/*
 * Keeps an in-memory store of sites, devices, users, scenarios, services and alarms in step with
 * API responses and websocket events. Most companion functions capture a site id, and sometimes a
 * device id or an updater, and return an RxJava Consumer; when the stream it is attached to emits,
 * the consumer writes the emitted value, or the captured updater, into the store returned by
 * LorvivikProtect.getData(). The remaining functions apply a websocket message or a device state
 * change directly, with no stream involved. Lookups go through getSite or getSiteDevice, and when
 * that yields null the call does nothing.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.model.GaltalorApiInfo
import com.lorvivik.protect.sdk.model.GaltalorAvailableService
import com.lorvivik.protect.sdk.model.GaltalorCurrentService
import com.lorvivik.protect.sdk.model.GaltalorNestInfo
import com.lorvivik.protect.sdk.model.GaltalorNestStructures
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteNest
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.alarm.GaltalorFireDomesticAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorWaterDomesticAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm

import io.reactivex.annotations.NonNull
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

open class MemoryCacheUpdateBase {
    companion object {
        @JvmStatic
        val callApiDataListener: Action
            @JvmName("callApiDataListener")
            get() = Action { LorvivikProtect.getApi().postDataUpdate() }

        @JvmStatic
        fun setBatteryLevelState(siteId: String, deviceId: String, state: String): Consumer<Any> {
            // The emitted value is ignored and only the captured state string is written. If the
            // device or its status is missing, nothing is set.
            return Consumer {
                LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.status?.setDeviceBatteryLevelState(state)
            }
        }

        @JvmStatic
        fun setDeviceBehavior(siteId: String, deviceId: String, behavior: UpdaterHkpDeviceBehavior): Consumer<Any> {
            // The captured updater copies its values onto the cached device when the stream emits;
            // the emitted item is not read.
            return Consumer {
                LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { behavior.writeTo(it) }
            }
        }

        @JvmStatic
        fun setDeviceSettings(siteId: String, deviceId: String, settings: UpdaterDeviceSettings): Consumer<Any> {
            // As with the behavior updater, only the captured settings are applied, and only to a
            // device already in the cache.
            return Consumer {
                LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { settings.writeTo(it) }
            }
        }

        @JvmStatic
        fun setDeviceTestingUpdated(siteId: String, deviceId: String, updated: Boolean): Consumer<Any> {
            return Consumer {
                LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.isTestingUpdated = updated
            }
        }

        @JvmStatic
        fun setDevices(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectDevice>> {
            // The whole device list for the site is replaced by the items of the emitted wrapper.
            // It is not merged with the current list.
            return Consumer { LorvivikProtect.getData().setSiteDevices(siteId, it.items)}
        }

        @JvmStatic
        fun setNestInfo(siteId: String): Consumer<GaltalorNestInfo> {
            return Consumer { LorvivikProtect.getData().setSiteNestInfo(siteId, it) }
        }

        @JvmStatic
        fun setNestStructures(siteId: String): Consumer<GaltalorNestStructures> {
            return Consumer { LorvivikProtect.getData().setSiteNestStructures(siteId, it) }
        }

        @JvmStatic
        fun setDataModelDevices(siteId: String): Consumer<List<Device>> {
            // The data-model Device list is kept separately from the LorvivikProtectDevice list
            // set above; removeDevice has to clear both.
            return Consumer { LorvivikProtect.getData().setSiteDataModelDevices(siteId, it) }
        }

        @JvmStatic
        fun updateDeviceInfo(siteId: String, deviceId: String, newDeviceInfo: DeviceInfo): Consumer<Any> {
            return Consumer {
                // The first device whose deviceInfo.deviceId matches is patched in place. Only
                // non-null name and roomId values are copied. For example, a newDeviceInfo with
                // name "Hall" and roomId null renames the device and keeps its room.
                val devices = LorvivikProtect.getData().getSiteDataModelDevices(siteId)
                devices?.firstOrNull {
                    it.deviceInfo?.deviceId == deviceId
                }?.deviceInfo?.let { deviceToUpdate ->
                    newDeviceInfo.name?.let { deviceToUpdate.name = it}
                    newDeviceInfo.roomId?.let { deviceToUpdate.roomId = it}
                }
                // The list read above, with its edited entry, is passed back to the store. This
                // happens whether or not a device matched.
                LorvivikProtect.getData().setSiteDataModelDevices(siteId, devices)
            }
        }

        @JvmStatic
        fun setUsers(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectSiteUser>> {
            return Consumer { LorvivikProtect.getData().setSiteUsers(siteId, it.items) }
        }

        @JvmStatic
        fun setHkpScenarios(siteId: String): Consumer<List<LorvivikProtectSiteScenario>> {
            return Consumer { LorvivikProtect.getData().setSiteScenario(siteId, it) }
        }

        @JvmStatic
        fun addUserSiteData(siteId: String, profiles: List<GaltalorProfile>): Consumer<LorvivikProtectSiteUser> {
            return Consumer {
                // A site with no user list yet gets a new empty list. The assignment at the end
                // stores that list in the map, so the first user of a site is kept.
                val users = LorvivikProtect.getData().getSitesUsers()[siteId] ?: mutableListOf()
                // The community flag is read from the emitted user's own profiles before
                // setProfiles replaces them with the captured list. A community user is stored as
                // "pending", and any other user as "accepted".
                it.invitationStatus = if (it.profiles.isCommunity) "pending" else "accepted"
                it.setProfiles(profiles)
                users.add(it)
                LorvivikProtect.getData().getSitesUsers()[siteId] = users
            }
        }

        @JvmStatic
        fun setSiteUser(siteId: String): Consumer<LorvivikProtectSiteUser> {
            return Consumer {
                // The single emitted user is handed to setSiteUser, unlike setUsers, which
                // replaces the whole list.
                LorvivikProtect.getData().setSiteUser(siteId, it)
            }
        }

        @JvmStatic
        fun setAvailableService(siteId: String): Consumer<LorvivikProtectItems<GaltalorAvailableService>> {
            // The available services are taken from the items of the emitted wrapper, while the
            // current and partner services below are stored as the emitted object itself.
            return Consumer { LorvivikProtect.getData().setSiteAvailableServices(siteId, it.items) }
        }

        @JvmStatic
        fun setCurrentService(siteId: String): Consumer<GaltalorCurrentService> {
            return Consumer { LorvivikProtect.getData().setSiteCurrentServices(siteId, it) }
        }

        @JvmStatic
        fun setPartnersServices(siteId: String): Consumer<GaltalorPartnerService> {
            return Consumer { LorvivikProtect.getData().setSitePartnersServices(siteId, it) }
        }

        @JvmStatic
        fun setEmergencyData(siteId: String): Consumer<GaltalorPartnerService> {
            return Consumer {
                // When extractAxaEmergencyData returns null, the stored emergency data is left
                // unchanged rather than cleared.
                it.extractAxaEmergencyData()?.let { emergencyData ->
                    LorvivikProtect.getData().setSiteEmergency(siteId, emergencyData)
                }
            }
        }

        @JvmStatic
        fun setEmergencyDataV2(siteId: String): Consumer<GaltalorServiceV2ProConfig> {
            return Consumer {
                // This is the same write as setEmergencyData, but the data is taken from the V2
                // pro config response.
                it.extractAxaEmergencyData()?.let { emergencyData ->
                    LorvivikProtect.getData().setSiteEmergency(siteId, emergencyData)
                }
            }
        }

        @JvmStatic
        fun setApiInfo(): Consumer<GaltalorApiInfo> {
            return Consumer { LorvivikProtect.getData().setApiInfo(it) }
        }

        @JvmStatic
        fun setDictionary(): Consumer<Map<String, String>> {
            return Consumer { LorvivikProtect.getData().setDictionary(it) }
        }

        @JvmStatic
        fun setScenarios(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectSiteScenario>> {
            // This writes to the same store as setHkpScenarios, but takes its scenarios from a
            // wrapper's items instead of a bare list.
            return Consumer { LorvivikProtect.getData().setSiteScenario(siteId, it.items) }
        }

        @JvmStatic
        fun addScenario(siteId: String, updater: UpdaterSiteScenario): Consumer<Any> {
            return Consumer {
                // As with users, a missing scenario list is created and then stored. The new
                // scenario is built from an empty LorvivikProtectSiteScenario plus whatever the
                // updater writes.
                val scenarios = LorvivikProtect.getData().getSitesScenarios()[siteId] ?: mutableListOf()
                val scenarioToAdd = LorvivikProtectSiteScenario()
                updater.writeTo(scenarioToAdd)
                scenarios.add(scenarioToAdd)
                LorvivikProtect.getData().getSitesScenarios()[siteId] = scenarios
            }
        }

        @JvmStatic
        fun updateScenario(siteId: String, scenarioId: String, updater: UpdaterSiteScenario): Consumer<Any> {
            return Consumer {
                // Every scenario in the site whose id equals scenarioId gets the updater's values.
                // A scenario with a null id never matches, because a null result fails the == true
                // test.
                LorvivikProtect.getData().getSite(siteId)?.let { site ->
                    site.scenarios.forEach { scenario ->
                        if(scenario.scenarioId?.equals(scenarioId) == true) {
                            updater.writeTo(scenario)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun deleteScenario(siteId: String, scenarioId: String): Consumer<Any> {
            // Scenarios with a null id are kept, since the elvis yields false. If the site is
            // missing, nothing is removed.
            return Consumer { LorvivikProtect.getData().getSite(siteId)?.scenarios?.removeAll { it.scenarioId?.equals(scenarioId) ?: false } }
        }

        @JvmStatic
        fun setSiteData(siteId: String, siteUpdate: UpdaterSite): Consumer<Any> {
            return Consumer {
                // The captured UpdaterSite is applied to the cached site in place when the stream
                // emits.
                LorvivikProtect.getData().getSite(siteId)?.let { siteToUpdate -> siteUpdate.writeTo(siteToUpdate) }
            }
        }

        @JvmStatic
        fun updateSiteAxa(@NonNull siteId: String, @NonNull updater: UpdaterServiceAxa): Consumer<GaltalorServiceAxa> {
            return Consumer {
                // The emitted GaltalorServiceAxa is ignored. The updater is applied only when the
                // site has both a partnerService and an axa entry.
                LorvivikProtect.getData().getSite(siteId)?.partnerService?.axa?.let { axa -> updater.writeTo(axa) }
            }
        }

        @JvmStatic
        fun updateSiteService(@NonNull siteId: String, @NonNull serviceId: String, @NonNull updater: UpdaterServiceCopsSotel): Consumer<GaltalorServiceSotel> {
            return Consumer {
                // Only the serviceId "sotel" is handled. Any other id, or a missing sotel entry,
                // leaves the cache untouched.
                LorvivikProtect.getData().getSite(siteId)?.partnerService?.let { service ->
                    when(serviceId) {
                        "sotel" -> service.sotel?.let { sotel -> updater.writeTo(sotel) }
                    }
                }
            }
        }

        @JvmStatic
        fun setNestInfo(siteId: String, updater: UpdaterSiteNest): Consumer<Any> {
            return Consumer {
                // This overload patches existing nest info through the updater and does nothing if
                // the site has none, unlike the one-argument setNestInfo, which stores the emitted
                // object.
                LorvivikProtect.getData().getSite(siteId)?.nestInfo?.let { nestInfo -> updater.writeTo(nestInfo) }
            }
        }

        @JvmStatic
        fun stopSiteAlarm(siteId: String): Consumer<Any> {
            return Consumer {
                // The end time is taken from setAlarmEndNow, not from the emitted value.
                LorvivikProtect.getData().getSite(siteId)?.alarm?.setAlarmEndNow()
            }
        }

        /**
         * Used for ws alarm
         */
        fun changeSiteAlarm(@NonNull wsAlarm: WsMsgAlarm) {
            // The message key is checked by three separate whens. The first maps a start key to an
            // alarm type, and the three trespass keys all map to "trespass". The second copies
            // start, siren, end and manual fields for those same start keys. The third handles
            // "alarm.end" by setting only endAt, which keeps the type and start time. For example,
            // "alarm.trespass.indoor" sets type "trespass" and copies all four fields. An unknown
            // key changes nothing.
            LorvivikProtect.getData().getSite(wsAlarm.siteId)?.let { site ->
                when(wsAlarm.key) {
                    "alarm.panic" -> site.alarm.alarmType = "panic"
                    "alarm.smoke" -> site.alarm.alarmType = "smoke"
                    "alarm.autoProtection" -> site.alarm.alarmType = "autoProtection"
                    "alarm.trespass.outdoor", "alarm.trespass.indoor", "alarm.trespass" -> site.alarm.alarmType = "trespass"
                }
                // The key list here must stay in step with the type mapping above, or a start key
                // would set a type without times, or times without a type.
                when(wsAlarm.key) {
                    "alarm.panic",
                    "alarm.smoke",
                    "alarm.autoProtection",
                    "alarm.trespass.outdoor",
                    "alarm.trespass.indoor",
                    "alarm.trespass" -> {
                        site.alarm.startAt = wsAlarm.startAt
                        site.alarm.startSirenAt = wsAlarm.startSirenAt
                        site.alarm.endAt = wsAlarm.endAt
                        site.alarm.manualAlarm = wsAlarm.manualAlarm
                    }
                }
                when(wsAlarm.key) {
                    "alarm.end" -> {
                        site.alarm.endAt = wsAlarm.endAt
                    }
                }
            }
        }

        /**
         * Used for ws domesticAlarm
         */
        fun changeSiteDomesticAlarm(@NonNull wsDomesticAlarm: WsMsgDomesticAlarm) {
            // The water and fire branches follow the same pattern. An alarm with the message's
            // alarmId is updated in place, and if there is none, a new typed alarm is added. Each
            // end key removes every alarm with that id. Keys not listed are ignored.
            LorvivikProtect.getData().getSite(wsDomesticAlarm.siteId)?.let { site ->
                when(wsDomesticAlarm.key) {
                    "hkp.alarm.domestic.water" -> {
                        // This lookup matches on alarmId only, whatever type the stored alarm has.
                        val existingAlarm = site.domesticAlarms.firstOrNull {
                            it.alarmId == wsDomesticAlarm.alarmId
                        }

                        if (existingAlarm != null) {
                            existingAlarm.startAt = wsDomesticAlarm.startAt
                            existingAlarm.endAt = wsDomesticAlarm.endAt
                            // Devices are replaced only when the message carries a device list, so
                            // a message without one keeps the alarm's current devices.
                            wsDomesticAlarm.devices?.let { devices -> existingAlarm.devices = devices }
                            // Returning from the let skips the add below, so a repeated message
                            // for the same alarmId does not create a duplicate.
                            return@let
                        }

                        site.domesticAlarms.add(
                            GaltalorWaterDomesticAlarm().apply {
                                alarmType = "water"
                                startAt = wsDomesticAlarm.startAt
                                endAt = wsDomesticAlarm.endAt
                                alarmId = wsDomesticAlarm.alarmId
                                wsDomesticAlarm.devices?.let { devices -> this.devices = devices }
                            }
                        )
                    }
                    "hkp.alarm.domestic.water.end" -> {
                        // An alarmId that is not stored removes nothing.
                        site.domesticAlarms.removeAll {
                            it.alarmId == wsDomesticAlarm.alarmId
                        }
                    }
                    "alarm.domestic.fire" -> {
                        val existingAlarm = site.domesticAlarms.firstOrNull {
                            it.alarmId == wsDomesticAlarm.alarmId
                        }

                        if (existingAlarm != null) {
                            existingAlarm.startAt = wsDomesticAlarm.startAt
                            existingAlarm.endAt = wsDomesticAlarm.endAt
                            wsDomesticAlarm.devices?.let { devices -> existingAlarm.devices = devices }
                            // As in the water branch, this return prevents a second fire alarm
                            // with the same id.
                            return@let
                        }

                        site.domesticAlarms.add(
                            GaltalorFireDomesticAlarm().apply {
                                alarmType = "fire"
                                startAt = wsDomesticAlarm.startAt
                                endAt = wsDomesticAlarm.endAt
                                alarmId = wsDomesticAlarm.alarmId
                                wsDomesticAlarm.devices?.let { devices -> this.devices = devices }
                            }
                        )
                    }
                    "alarm.domestic.fire.end" -> {
                        site.domesticAlarms.removeAll {
                            it.alarmId == wsDomesticAlarm.alarmId
                        }
                    }
                }
            }
        }

        /**
         * Used for ws setting change
         */
        fun changeDeviceSettings(@NonNull siteId: String, @NonNull deviceId: String, @NonNull settings: WsMsgDeviceSettingChange) {
            // Each of the three settings is written only when the message carries it, so a partial
            // message leaves the other settings as they were.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { siteDevice ->
                settings.soundRecordingEnabledAsBoolean?.let {
                    siteDevice.settings.global.setSoundRecordingEnabled(it)
                }
                settings.isHdVideoEnabled?.let {
                    siteDevice.settings.global.setHdVideoEnabled(it)
                }
                settings.videoMode?.let {
                    siteDevice.settings.global.videoMode = it
                }
            }
        }

        fun changeDeviceShutter(@NonNull siteId: String, @NonNull deviceId: String, shutterOpen: Boolean) {
            // The state string and the matching last-opened or last-closed timestamp are set
            // together.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { siteDevice ->
                if (shutterOpen) {
                    siteDevice.status.shutterState = "opened"
                    siteDevice.status.setLastShutterOpenedNow()
                } else {
                    siteDevice.status.shutterState = "closed"
                    siteDevice.status.setLastShutterClosedNow()
                }
            }
        }

        fun changeDeviceLighting(@NonNull siteId: String, @NonNull deviceId: String, lightOn: Boolean) {
            // Lighting is stored as a boolean, unlike the string shutter state.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { siteDevice ->
                siteDevice.status.lightingState = lightOn
            }
        }

        fun changeDeviceOnline(@NonNull siteId: String, @NonNull deviceId: String) {
            // The time is taken from setOnlineNow itself, not from the message.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.status?.setOnlineNow()
        }

        fun changeDeviceOffline(@NonNull siteId: String, @NonNull deviceId: String) {
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.status?.setOfflineNow()
        }

        fun testingStart(@NonNull siteId: String, @NonNull deviceId: String) {
            // isTestingUpdated is cleared at the start, so that changeDeviceStatus can later mark
            // that a status arrived during the test.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.apply {
                isTestingStarted = true
                isTestingUpdated = false
            }
        }

        fun changeDeviceTestingStatus(@NonNull siteId: String, @NonNull updater: UpdaterDeviceTestingStatus) {}

        fun testingStop(@NonNull siteId: String, @NonNull deviceId: String) {
            // Both the device and its site must be in the cache. If either is missing, the flags
            // are not touched and the site state is not checked.
            val siteDevice = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            val site = LorvivikProtect.getData().getSite(siteId)

            if(site != null && siteDevice != null) {
                siteDevice.apply {
                    isTestingStarted = false
                    isTestingUpdated = false
                }

                // The device's flags are cleared first, and then the site-wide
                // isAllDevicesTestingStopped check runs. testingState is changed only when that
                // check passes.
                if(site.isAllDevicesTestingStopped()) {
                    site.testingState = 13
                }
            }
        }

        fun changeDeviceStatus(@NonNull siteId: String, @NonNull deviceId: String, @NonNull updater: UpdaterDeviceStatus) {
            // The updater writes into the device's status object, and the device is then flagged
            // as testing updated.
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)?.let { siteDevice ->
                updater.writeTo(siteDevice.status)
                siteDevice.isTestingUpdated = true
            }
        }

        fun changeSitePrivacy(@NonNull siteId: String, enabled: Boolean) {
            // The privacy flag is replaced as given, whether or not it changed.
            LorvivikProtect.getData().getSite(siteId)?.let { site ->
                site.isPrivacyActive = enabled
            }
        }

        fun changeSiteSecurityLevel(@NonNull siteId: String, level: String) {
            // The level string is stored unchecked.
            LorvivikProtect.getData().getSite(siteId)?.let { site ->
                site.securityLevel = level
            }
        }

        fun removeDevice(@NonNull siteId: String, @NonNull deviceId: String) {
            // Both devices are looked up before either removal. Each is then removed from its own
            // per-site list, and a missing device or list is skipped on its own.
            val siteDevice = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            val siteDataModelDevice = LorvivikProtect.getData().getSiteDataModelDevice(siteId, deviceId)

            siteDevice?.let { LorvivikProtect.getData().getSitesDevices()[siteId]?.remove(it) }
            siteDataModelDevice?.let { LorvivikProtect.getData().getSitesDataModelDevices()[siteId]?.remove(it) }
        }
    }
}
