/*
 * Models a LinkPremium device as a Moshi-mapped object in which each nullable property holds one
 * service DTO under a fixed JSON key. Construction presets device info and a group of services
 * (gsm, tamper alarm, accelerometer, MQTT logging, the four security scenarios, uninstall request,
 * key sharing); every other service starts null. update merges another instance into this one:
 * service objects that already exist here merge their counterpart through their own update, lists
 * are swapped wholesale, and the same instance is returned.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.Accelerometer
import com.lorvivik.protect.datamodel.dto.services.AlarmConfig
import com.lorvivik.protect.datamodel.dto.services.AlarmCycle
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.Battery
import com.lorvivik.protect.datamodel.dto.services.Bluetooth
import com.lorvivik.protect.datamodel.dto.services.BruteForceProtection
import com.lorvivik.protect.datamodel.dto.services.Calendar
import com.lorvivik.protect.datamodel.dto.services.Cloud
import com.lorvivik.protect.datamodel.dto.services.Code
import com.lorvivik.protect.datamodel.dto.services.DeviceCompatible
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.DeviceInstalled
import com.lorvivik.protect.datamodel.dto.services.DeviceUninstall
import com.lorvivik.protect.datamodel.dto.services.Gsm
import com.lorvivik.protect.datamodel.dto.services.IoKey2wSharing
import com.lorvivik.protect.datamodel.dto.services.Led
import com.lorvivik.protect.datamodel.dto.services.LogConfiguration
import com.lorvivik.protect.datamodel.dto.services.Mqtt
import com.lorvivik.protect.datamodel.dto.services.OtaDownloader
import com.lorvivik.protect.datamodel.dto.services.PowerSupply
import com.lorvivik.protect.datamodel.dto.services.Reset
import com.lorvivik.protect.datamodel.dto.services.SecurityLevel
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.datamodel.dto.services.SimCard
import com.lorvivik.protect.datamodel.dto.services.SiteInfo
import com.lorvivik.protect.datamodel.dto.services.Time
import com.lorvivik.protect.datamodel.dto.services.Wifi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkPremium : Device() {
    /**
     * Unlike logsOverMqtt, logsOverUart and automationScan get no default in init, so update can
     * merge into them only once deserialization has given them a value.
     */
    @Json(name = "logs_over_uart")
    var logsOverUart: LogConfiguration? = null
    @Json(name = "automation_scan")
    var automationScan: AutomationScan? = null
    @Json(name = "security_level")
    var securityLevel: SecurityLevel? = null
    @Json(name = "wifi")
    var wifi: Wifi? = null
    @Json(name = "battery")
    var battery: Battery? = null
    /**
     * batteryCell reuses the Battery type under its own key, so it is merged separately from
     * battery.
     */
    @Json(name = "battery_cell")
    var batteryCell: Battery? = null
    @Json(name = "site_info")
    var siteInfo: SiteInfo? = null
    @Json(name = "system_led")
    var systemLed: Led? = null
    @Json(name = "network_led")
    var networkLed: Led? = null
    @Json(name = "sim_card")
    var simCard: SimCard? = null
    @Json(name = "bluetooth")
    var bluetooth: Bluetooth? = null
    @Json(name = "mqtt")
    var mqtt: Mqtt? = null
    @Json(name = "reset")
    var reset: Reset? = null
    /**
     * The list properties here and below (calendar, deviceCompatible, deviceInstalled, codes) are
     * never merged element by element; update replaces the whole list.
     */
    @Json(name = "calendar")
    var calendar: List<Calendar>? = null
    @Json(name = "device_compatible")
    var deviceCompatible: List<DeviceCompatible>? = null
    @Json(name = "device_installed")
    var deviceInstalled: List<DeviceInstalled>? = null
    @Json(name = "cloud")
    var cloud: Cloud? = null
    @Json(name = "time")
    var time: Time? = null
    @Json(name = "codes")
    var codes: List<Code>? = null
    @Json(name = "alarm_cycle")
    var alarmCycle: AlarmCycle? = null
    @Json(name = "ota_downloader")
    var otaDownloader: OtaDownloader? = null
    @Json(name = "keypad_brute_force_protection")
    var keypadBruteForceProtection: BruteForceProtection? = null
    @Json(name = "power_supply")
    var powerSupply: PowerSupply? = null

    /**
     * This overrides the property from Device with a non-null default that carries the definition
     * id and dm version, so the device info merge in update has a target from construction on.
     */
    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(deviceDefinitionId = "LinkPremium", dmVersion = "1.2.0")

    /**
     * The properties from gsm through ioKey2WSharing are declared null, but the init block below
     * sits after all of them, so its assignments run last and replace those nulls.
     */
    @Json(name = "gsm")
    var gsm: Gsm? = null
    @Json(name = "tamper_alarm")
    var tamperAlarm: AlarmConfig? = null
    @Json(name = "accelerometer")
    var accelerometer: Accelerometer? = null
    @Json(name = "logs_over_mqtt")
    var logsOverMqtt: LogConfiguration? = null
    @Json(name = "scenario_arm")
    var scenarioArm: SecurityScenario? = null
    @Json(name = "scenario_disarm")
    var scenarioDisarm: SecurityScenario? = null
    @Json(name = "scenario_partial")
    var scenarioPartial: SecurityScenario? = null
    @Json(name = "scenario_alarm")
    var scenarioAlarm: SecurityScenario? = null
    @Json(name = "device_uninstall")
    var deviceUninstall: DeviceUninstall? = null
    @Json(name = "io_key2w_sharing")
    var ioKey2WSharing: IoKey2wSharing? = null

    init {
        gsm = Gsm(preferredGsmTechnology = GsmTechnology.GTLteM)
        // The pre-alarm durations are zero and the alarm durations are equal in all three modes.
        // Only the armed mode uses SoundThenSiren; disarmed and partial use Sound, and no mode
        // sets the siren on user request.
        tamperAlarm = AlarmConfig(
            disarmedPreAlarmDuration = 0,
            armedPreAlarmDuration = 0,
            partialPreAlarmDuration = 0,
            disarmedAlarmDuration = 180000,
            armedAlarmDuration = 180000,
            partialAlarmDuration = 180000,
            disarmedAlarmAction = AlarmAction.Sound,
            armedAlarmAction = AlarmAction.SoundThenSiren,
            partialAlarmAction = AlarmAction.Sound,
            disarmedIsSirenOnUserReq = false,
            armedIsSirenOnUserReq = false,
            partialIsSirenOnUserReq = false
        )
        // The accelerometer starts enabled, with sensitivity 10 and detection duration 0.
        accelerometer = Accelerometer(isEnabled = true, sensitivity = 10, detectionDuration = 0)
        // MQTT logging starts disabled with the domain list "*"; the UART logging config has no
        // default.
        logsOverMqtt = LogConfiguration(enable = false, domainList = "*")
        // Each scenario is built with its own trigger and starts disabled, so the four objects
        // differ only in trigger.
        scenarioArm = SecurityScenario(trigger = SecurityScenarioTrigger.Arm, isEnabled = false)
        scenarioDisarm = SecurityScenario(trigger = SecurityScenarioTrigger.Disarm, isEnabled = false)
        scenarioPartial = SecurityScenario(trigger = SecurityScenarioTrigger.Partial, isEnabled = false)
        scenarioAlarm = SecurityScenario(trigger = SecurityScenarioTrigger.Alarm, isEnabled = false)
        deviceUninstall = DeviceUninstall(requestUninstall = false)
        // Key sharing starts with no action and no status pending.
        ioKey2WSharing = IoKey2wSharing(timeout = 300000, action = IoKey2WAction.None, status = IoKey2WStatus.None)

    }

    /**
     * Merges in target-first order: each call runs only when the local service is non-null,
     * because of the safe call on the receiver. A service that is null here ignores the incoming
     * value, for example batteryCell when no JSON ever set it. A null argument turns every
     * argument into null, and the list branches then leave the current lists unchanged.
     */
    fun update(linkPremium: LinkPremium?): LinkPremium {
        deviceInfo?.update(linkPremium?.deviceInfo)
        securityLevel?.update(linkPremium?.securityLevel)
        wifi?.update(linkPremium?.wifi)
        battery?.update(linkPremium?.battery)
        batteryCell?.update(linkPremium?.batteryCell)
        siteInfo?.update(linkPremium?.siteInfo)
        systemLed?.update(linkPremium?.systemLed)
        networkLed?.update(linkPremium?.networkLed)
        gsm?.update(linkPremium?.gsm)
        simCard?.update(linkPremium?.simCard)
        bluetooth?.update(linkPremium?.bluetooth)
        mqtt?.update(linkPremium?.mqtt)
        reset?.update(linkPremium?.reset)
        (linkPremium?.calendar)?.let { this.calendar = it }
        (linkPremium?.deviceCompatible)?.let { this.deviceCompatible = it }
        (linkPremium?.deviceInstalled)?.let { this.deviceInstalled = it }
        cloud?.update(linkPremium?.cloud)
        time?.update(linkPremium?.time)
        (linkPremium?.codes)?.let { this.codes = it }
        alarmCycle?.update(linkPremium?.alarmCycle)
        otaDownloader?.update(linkPremium?.otaDownloader)
        keypadBruteForceProtection?.update(linkPremium?.keypadBruteForceProtection)
        powerSupply?.update(linkPremium?.powerSupply)
        // These targets are filled in init, so they merge unless something has set them to null
        // since.
        tamperAlarm?.update(linkPremium?.tamperAlarm)
        accelerometer?.update(linkPremium?.accelerometer)
        logsOverMqtt?.update(linkPremium?.logsOverMqtt)
        logsOverUart?.update(linkPremium?.logsOverUart)
        automationScan?.update(linkPremium?.automationScan)
        scenarioArm?.update(linkPremium?.scenarioArm)
        scenarioDisarm?.update(linkPremium?.scenarioDisarm)
        scenarioPartial?.update(linkPremium?.scenarioPartial)
        scenarioAlarm?.update(linkPremium?.scenarioAlarm)
        deviceUninstall?.update(linkPremium?.deviceUninstall)
        ioKey2WSharing?.update(linkPremium?.ioKey2WSharing)
        // Returns this instance, not a copy, so callers can chain the result or drop it.
        return this
    }

    /**
     * The empty companion object gives extension functions a LinkPremium.Companion receiver to
     * attach to.
     */
    companion object

}
