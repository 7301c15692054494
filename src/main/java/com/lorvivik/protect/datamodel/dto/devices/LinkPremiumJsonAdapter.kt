/*
 * Converts between a JSON object with snake_case keys and a LinkPremium instance, using Moshi's
 * streaming reader and writer. The adapter is built once from a Moshi instance, which supplies one
 * nested adapter per property type, and properties of the same type share a single nested adapter.
 * fromJson matches each key against a fixed option table by index and hands the value to the
 * matching nested adapter. It records which keys were seen and copies only those onto a fresh
 * LinkPremium, so absent keys keep its defaults. toJson walks the same 34 keys in the same order
 * and passes each property back through the nested adapters.
 */
package com.lorvivik.protect.datamodel.dto.devices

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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no per-call state beyond the adapters resolved in the constructor, so one instance can
 * serve repeated fromJson and toJson calls; constructing it requires Moshi to resolve an adapter
 * for every property type listed below, and a failed lookup fails construction.
 */
class LinkPremiumJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPremium>() {
    /**
     * The position of each name here is the index returned by selectName and matched by the when
     * branches in fromJson, so accelerometer is 0 and wifi is 33. Inserting or reordering a name
     * shifts every later index and would route values into the wrong properties unless the
     * branches are renumbered to match. Pre-encoding the names lets the reader compare keys
     * without building a String for each one.
     */
    private val jsonOptions =
        JsonReader.Options.of(
            "accelerometer",
            "alarm_cycle",
            "automation_scan",
            "battery",
            "battery_cell",
            "bluetooth",
            "calendar",
            "cloud",
            "codes",
            "device_compatible",
            "device_info",
            "device_installed",
            "device_uninstall",
            "gsm",
            "io_key2w_sharing",
            "keypad_brute_force_protection",
            "logs_over_mqtt",
            "logs_over_uart",
            "mqtt",
            "network_led",
            "ota_downloader",
            "power_supply",
            "reset",
            "scenario_alarm",
            "scenario_arm",
            "scenario_disarm",
            "scenario_partial",
            "security_level",
            "sim_card",
            "site_info",
            "system_led",
            "tamper_alarm",
            "time",
            "wifi",
        )

    /**
     * Each field is resolved once here instead of per call; the empty set means no qualifier
     * annotations apply, and the last argument only names the property for Moshi's diagnostics and
     * has no effect on parsing or the emitted key.
     */
    private val accelerometerAdapter: JsonAdapter<Accelerometer?> =
        moshi.adapter(Accelerometer::class.java, emptySet(), "accelerometer")
    private val alarmCycleAdapter: JsonAdapter<AlarmCycle?> =
        moshi.adapter(AlarmCycle::class.java, emptySet(), "alarmCycle")
    private val automationScanAdapter: JsonAdapter<AutomationScan?> =
        moshi.adapter(AutomationScan::class.java, emptySet(), "automationScan")
    /**
     * Shared by the battery and battery_cell keys, since both properties have the Battery type.
     */
    private val batteryAdapter: JsonAdapter<Battery?> =
        moshi.adapter(Battery::class.java, emptySet(), "battery")
    private val bluetoothAdapter: JsonAdapter<Bluetooth?> =
        moshi.adapter(Bluetooth::class.java, emptySet(), "bluetooth")
    /**
     * MutableList::class.java resolves to java.util.List, so this asks Moshi for its collection
     * adapter, which reads and writes a JSON array whose elements each go through the Calendar
     * adapter.
     */
    private val calendarListAdapter: JsonAdapter<List<Calendar>?> =
        moshi.adapter<List<Calendar>?>(
            Types.newParameterizedType(MutableList::class.java, Calendar::class.java),
            emptySet(),
            "calendar",
        )
    private val cloudAdapter: JsonAdapter<Cloud?> =
        moshi.adapter(Cloud::class.java, emptySet(), "cloud")
    /**
     * Same list pattern as calendar: the codes key must hold a JSON array, and each element is
     * read by the adapter Moshi resolves for Code.
     */
    private val codeListAdapter: JsonAdapter<List<Code>?> =
        moshi.adapter<List<Code>?>(
            Types.newParameterizedType(MutableList::class.java, Code::class.java),
            emptySet(),
            "codes",
        )
    private val deviceCompatibleListAdapter: JsonAdapter<List<DeviceCompatible>?> =
        moshi.adapter<List<DeviceCompatible>?>(
            Types.newParameterizedType(MutableList::class.java, DeviceCompatible::class.java),
            emptySet(),
            "deviceCompatible",
        )
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val deviceInstalledListAdapter: JsonAdapter<List<DeviceInstalled>?> =
        moshi.adapter<List<DeviceInstalled>?>(
            Types.newParameterizedType(MutableList::class.java, DeviceInstalled::class.java),
            emptySet(),
            "deviceInstalled",
        )
    private val deviceUninstallAdapter: JsonAdapter<DeviceUninstall?> =
        moshi.adapter(DeviceUninstall::class.java, emptySet(), "deviceUninstall")
    private val gsmAdapter: JsonAdapter<Gsm?> =
        moshi.adapter(Gsm::class.java, emptySet(), "gsm")
    private val ioKey2WSharingAdapter: JsonAdapter<IoKey2wSharing?> =
        moshi.adapter(IoKey2wSharing::class.java, emptySet(), "ioKey2WSharing")
    private val keypadBruteForceProtectionAdapter: JsonAdapter<BruteForceProtection?> =
        moshi.adapter(BruteForceProtection::class.java, emptySet(), "keypadBruteForceProtection")
    /**
     * Serves both logs_over_mqtt and logs_over_uart, even though its diagnostic label names only
     * the MQTT property.
     */
    private val logConfigurationAdapter: JsonAdapter<LogConfiguration?> =
        moshi.adapter(LogConfiguration::class.java, emptySet(), "logsOverMqtt")
    private val mqttAdapter: JsonAdapter<Mqtt?> =
        moshi.adapter(Mqtt::class.java, emptySet(), "mqtt")
    /**
     * Serves both network_led and system_led.
     */
    private val ledAdapter: JsonAdapter<Led?> =
        moshi.adapter(Led::class.java, emptySet(), "networkLed")
    private val otaDownloaderAdapter: JsonAdapter<OtaDownloader?> =
        moshi.adapter(OtaDownloader::class.java, emptySet(), "otaDownloader")
    private val powerSupplyAdapter: JsonAdapter<PowerSupply?> =
        moshi.adapter(PowerSupply::class.java, emptySet(), "powerSupply")
    private val resetAdapter: JsonAdapter<Reset?> =
        moshi.adapter(Reset::class.java, emptySet(), "reset")
    /**
     * Serves all four scenario keys: scenario_alarm, scenario_arm, scenario_disarm and
     * scenario_partial.
     */
    private val securityScenarioAdapter: JsonAdapter<SecurityScenario?> =
        moshi.adapter(SecurityScenario::class.java, emptySet(), "scenarioAlarm")
    private val securityLevelAdapter: JsonAdapter<SecurityLevel?> =
        moshi.adapter(SecurityLevel::class.java, emptySet(), "securityLevel")
    private val simCardAdapter: JsonAdapter<SimCard?> =
        moshi.adapter(SimCard::class.java, emptySet(), "simCard")
    private val siteInfoAdapter: JsonAdapter<SiteInfo?> =
        moshi.adapter(SiteInfo::class.java, emptySet(), "siteInfo")
    private val alarmConfigAdapter: JsonAdapter<AlarmConfig?> =
        moshi.adapter(AlarmConfig::class.java, emptySet(), "tamperAlarm")
    private val timeAdapter: JsonAdapter<Time?> =
        moshi.adapter(Time::class.java, emptySet(), "time")
    private val wifiAdapter: JsonAdapter<Wifi?> =
        moshi.adapter(Wifi::class.java, emptySet(), "wifi")

    /**
     * Reads one JSON object and always returns a non-null LinkPremium. A top-level value that is
     * not an object makes beginObject throw, and an error from any nested adapter propagates out
     * with the reader left mid-object. Keys may arrive in any order, and unknown keys are ignored.
     * When a key repeats, each occurrence is parsed and the last one wins, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): LinkPremium {
        // Each property has a value local and a Set flag. The flag separates a key that was absent
        // from a key that was present but read as null. Both cases leave the value local null, and
        // only the flag lets the final copy keep the default for the first case while writing null
        // for the second.
        var accelerometer: Accelerometer? = null
        var accelerometerSet = false
        var alarmCycle: AlarmCycle? = null
        var alarmCycleSet = false
        var automationScan: AutomationScan? = null
        var automationScanSet = false
        var battery: Battery? = null
        var batterySet = false
        var batteryCell: Battery? = null
        var batteryCellSet = false
        var bluetooth: Bluetooth? = null
        var bluetoothSet = false
        var calendar: List<Calendar>? = null
        var calendarSet = false
        var cloud: Cloud? = null
        var cloudSet = false
        var codes: List<Code>? = null
        var codesSet = false
        var deviceCompatible: List<DeviceCompatible>? = null
        var deviceCompatibleSet = false
        var deviceInfo: DeviceInfo? = null
        var deviceInfoSet = false
        var deviceInstalled: List<DeviceInstalled>? = null
        var deviceInstalledSet = false
        var deviceUninstall: DeviceUninstall? = null
        var deviceUninstallSet = false
        var gsm: Gsm? = null
        var gsmSet = false
        var ioKey2WSharing: IoKey2wSharing? = null
        var ioKey2WSharingSet = false
        var keypadBruteForceProtection: BruteForceProtection? = null
        var keypadBruteForceProtectionSet = false
        var logsOverMqtt: LogConfiguration? = null
        var logsOverMqttSet = false
        var logsOverUart: LogConfiguration? = null
        var logsOverUartSet = false
        var mqtt: Mqtt? = null
        var mqttSet = false
        var networkLed: Led? = null
        var networkLedSet = false
        var otaDownloader: OtaDownloader? = null
        var otaDownloaderSet = false
        var powerSupply: PowerSupply? = null
        var powerSupplySet = false
        var reset: Reset? = null
        var resetSet = false
        var scenarioAlarm: SecurityScenario? = null
        var scenarioAlarmSet = false
        var scenarioArm: SecurityScenario? = null
        var scenarioArmSet = false
        var scenarioDisarm: SecurityScenario? = null
        var scenarioDisarmSet = false
        var scenarioPartial: SecurityScenario? = null
        var scenarioPartialSet = false
        var securityLevel: SecurityLevel? = null
        var securityLevelSet = false
        var simCard: SimCard? = null
        var simCardSet = false
        var siteInfo: SiteInfo? = null
        var siteInfoSet = false
        var systemLed: Led? = null
        var systemLedSet = false
        var tamperAlarm: AlarmConfig? = null
        var tamperAlarmSet = false
        var time: Time? = null
        var timeSet = false
        var wifi: Wifi? = null
        var wifiSet = false
        // Consumes the opening brace; the loop below then runs once per name/value pair until
        // hasNext reports the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key and returns its index in jsonOptions when it matches;
            // otherwise it returns -1 and leaves the name unconsumed.
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Because a non-matching name is not consumed by selectName, both skips are
                    // needed. The name must be skipped before its value, or the next hasNext and
                    // selectName calls would see the leftover value instead of a key. skipValue
                    // discards a whole nested object or array, not just one token.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested adapter consumes exactly one JSON value, whether an object, an
                    // array or a null, which leaves the reader positioned at the next key for the
                    // loop.
                    accelerometer = accelerometerAdapter.fromJson(reader)
                    accelerometerSet = true
                }
                1 -> {
                    alarmCycle = alarmCycleAdapter.fromJson(reader)
                    alarmCycleSet = true
                }
                2 -> {
                    automationScan = automationScanAdapter.fromJson(reader)
                    automationScanSet = true
                }
                3 -> {
                    battery = batteryAdapter.fromJson(reader)
                    batterySet = true
                }
                4 -> {
                    // Reuses the Battery adapter but stores into its own local, so battery and
                    // battery_cell stay independent even though they are parsed the same way.
                    batteryCell = batteryAdapter.fromJson(reader)
                    batteryCellSet = true
                }
                5 -> {
                    bluetooth = bluetoothAdapter.fromJson(reader)
                    bluetoothSet = true
                }
                6 -> {
                    calendar = calendarListAdapter.fromJson(reader)
                    calendarSet = true
                }
                7 -> {
                    cloud = cloudAdapter.fromJson(reader)
                    cloudSet = true
                }
                8 -> {
                    codes = codeListAdapter.fromJson(reader)
                    codesSet = true
                }
                9 -> {
                    deviceCompatible = deviceCompatibleListAdapter.fromJson(reader)
                    deviceCompatibleSet = true
                }
                10 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = true
                }
                11 -> {
                    deviceInstalled = deviceInstalledListAdapter.fromJson(reader)
                    deviceInstalledSet = true
                }
                12 -> {
                    deviceUninstall = deviceUninstallAdapter.fromJson(reader)
                    deviceUninstallSet = true
                }
                13 -> {
                    gsm = gsmAdapter.fromJson(reader)
                    gsmSet = true
                }
                14 -> {
                    ioKey2WSharing = ioKey2WSharingAdapter.fromJson(reader)
                    ioKey2WSharingSet = true
                }
                15 -> {
                    keypadBruteForceProtection = keypadBruteForceProtectionAdapter.fromJson(reader)
                    keypadBruteForceProtectionSet = true
                }
                16 -> {
                    // Index 16 and index 17 share one adapter; only the target local and flag tell
                    // the two log settings apart.
                    logsOverMqtt = logConfigurationAdapter.fromJson(reader)
                    logsOverMqttSet = true
                }
                17 -> {
                    logsOverUart = logConfigurationAdapter.fromJson(reader)
                    logsOverUartSet = true
                }
                18 -> {
                    mqtt = mqttAdapter.fromJson(reader)
                    mqttSet = true
                }
                19 -> {
                    // Index 19 and index 30 both read through ledAdapter; keep their locals
                    // separate when editing either branch.
                    networkLed = ledAdapter.fromJson(reader)
                    networkLedSet = true
                }
                20 -> {
                    otaDownloader = otaDownloaderAdapter.fromJson(reader)
                    otaDownloaderSet = true
                }
                21 -> {
                    powerSupply = powerSupplyAdapter.fromJson(reader)
                    powerSupplySet = true
                }
                22 -> {
                    reset = resetAdapter.fromJson(reader)
                    resetSet = true
                }
                23 -> {
                    // Indexes 23 to 26 all call securityScenarioAdapter, so a mismatch between
                    // jsonOptions order and these branch numbers would silently swap scenarios
                    // rather than fail.
                    scenarioAlarm = securityScenarioAdapter.fromJson(reader)
                    scenarioAlarmSet = true
                }
                24 -> {
                    scenarioArm = securityScenarioAdapter.fromJson(reader)
                    scenarioArmSet = true
                }
                25 -> {
                    scenarioDisarm = securityScenarioAdapter.fromJson(reader)
                    scenarioDisarmSet = true
                }
                26 -> {
                    scenarioPartial = securityScenarioAdapter.fromJson(reader)
                    scenarioPartialSet = true
                }
                27 -> {
                    securityLevel = securityLevelAdapter.fromJson(reader)
                    securityLevelSet = true
                }
                28 -> {
                    simCard = simCardAdapter.fromJson(reader)
                    simCardSet = true
                }
                29 -> {
                    siteInfo = siteInfoAdapter.fromJson(reader)
                    siteInfoSet = true
                }
                30 -> {
                    systemLed = ledAdapter.fromJson(reader)
                    systemLedSet = true
                }
                31 -> {
                    tamperAlarm = alarmConfigAdapter.fromJson(reader)
                    tamperAlarmSet = true
                }
                32 -> {
                    time = timeAdapter.fromJson(reader)
                    timeSet = true
                }
                33 -> {
                    wifi = wifiAdapter.fromJson(reader)
                    wifiSet = true
                }
            }
        }
        // Consumes the closing brace; it is reached only after hasNext returns false, so every
        // pair has been consumed or skipped by then.
        reader.endObject()
        
        // Requires LinkPremium to have a no-argument constructor and mutable properties. The
        // defaults that constructor assigns are what absent keys fall back to.
        return LinkPremium().also {
            // For example, JSON without an accelerometer key leaves accelerometerSet false, so the
            // property is reassigned its own default. JSON with accelerometer set to null sets the
            // flag and overwrites the default with null. Every line below follows this rule.
            it.accelerometer = if (!accelerometerSet) it.accelerometer else accelerometer
            it.alarmCycle = if (!alarmCycleSet) it.alarmCycle else alarmCycle
            it.automationScan = if (!automationScanSet) it.automationScan else automationScan
            it.battery = if (!batterySet) it.battery else battery
            it.batteryCell = if (!batteryCellSet) it.batteryCell else batteryCell
            it.bluetooth = if (!bluetoothSet) it.bluetooth else bluetooth
            it.calendar = if (!calendarSet) it.calendar else calendar
            it.cloud = if (!cloudSet) it.cloud else cloud
            it.codes = if (!codesSet) it.codes else codes
            it.deviceCompatible = if (!deviceCompatibleSet) it.deviceCompatible else deviceCompatible
            it.deviceInfo = if (!deviceInfoSet) it.deviceInfo else deviceInfo
            it.deviceInstalled = if (!deviceInstalledSet) it.deviceInstalled else deviceInstalled
            it.deviceUninstall = if (!deviceUninstallSet) it.deviceUninstall else deviceUninstall
            it.gsm = if (!gsmSet) it.gsm else gsm
            it.ioKey2WSharing = if (!ioKey2WSharingSet) it.ioKey2WSharing else ioKey2WSharing
            it.keypadBruteForceProtection = if (!keypadBruteForceProtectionSet) it.keypadBruteForceProtection else keypadBruteForceProtection
            it.logsOverMqtt = if (!logsOverMqttSet) it.logsOverMqtt else logsOverMqtt
            it.logsOverUart = if (!logsOverUartSet) it.logsOverUart else logsOverUart
            it.mqtt = if (!mqttSet) it.mqtt else mqtt
            it.networkLed = if (!networkLedSet) it.networkLed else networkLed
            it.otaDownloader = if (!otaDownloaderSet) it.otaDownloader else otaDownloader
            it.powerSupply = if (!powerSupplySet) it.powerSupply else powerSupply
            it.reset = if (!resetSet) it.reset else reset
            it.scenarioAlarm = if (!scenarioAlarmSet) it.scenarioAlarm else scenarioAlarm
            it.scenarioArm = if (!scenarioArmSet) it.scenarioArm else scenarioArm
            it.scenarioDisarm = if (!scenarioDisarmSet) it.scenarioDisarm else scenarioDisarm
            it.scenarioPartial = if (!scenarioPartialSet) it.scenarioPartial else scenarioPartial
            it.securityLevel = if (!securityLevelSet) it.securityLevel else securityLevel
            it.simCard = if (!simCardSet) it.simCard else simCard
            it.siteInfo = if (!siteInfoSet) it.siteInfo else siteInfo
            it.systemLed = if (!systemLedSet) it.systemLed else systemLed
            it.tamperAlarm = if (!tamperAlarmSet) it.tamperAlarm else tamperAlarm
            it.time = if (!timeSet) it.time else time
            it.wifi = if (!wifiSet) it.wifi else wifi
        }
    }

    /**
     * Emits every one of the 34 properties in the fixed order of jsonOptions, regardless of the
     * order the input JSON used. Null properties are handed to their nested adapters as null, so
     * whether a key then appears with a JSON null or is dropped depends on how that adapter writes
     * null and on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LinkPremium?) {
        // A null LinkPremium is rejected outright rather than written as JSON null. The message
        // points callers to nullSafe(), which handles the null before this method runs.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from the matching adapter. Writing
        // two names in a row, or a value with no name, would leave the writer in an invalid state
        // and make it throw.
        writer.beginObject()
        writer.name("accelerometer")
        accelerometerAdapter.toJson(writer, value.accelerometer)
        writer.name("alarm_cycle")
        alarmCycleAdapter.toJson(writer, value.alarmCycle)
        writer.name("automation_scan")
        automationScanAdapter.toJson(writer, value.automationScan)
        writer.name("battery")
        batteryAdapter.toJson(writer, value.battery)
        // battery_cell goes through the same batteryAdapter as battery, mirroring the read side.
        writer.name("battery_cell")
        batteryAdapter.toJson(writer, value.batteryCell)
        writer.name("bluetooth")
        bluetoothAdapter.toJson(writer, value.bluetooth)
        writer.name("calendar")
        calendarListAdapter.toJson(writer, value.calendar)
        writer.name("cloud")
        cloudAdapter.toJson(writer, value.cloud)
        writer.name("codes")
        codeListAdapter.toJson(writer, value.codes)
        writer.name("device_compatible")
        deviceCompatibleListAdapter.toJson(writer, value.deviceCompatible)
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("device_installed")
        deviceInstalledListAdapter.toJson(writer, value.deviceInstalled)
        writer.name("device_uninstall")
        deviceUninstallAdapter.toJson(writer, value.deviceUninstall)
        writer.name("gsm")
        gsmAdapter.toJson(writer, value.gsm)
        writer.name("io_key2w_sharing")
        ioKey2WSharingAdapter.toJson(writer, value.ioKey2WSharing)
        writer.name("keypad_brute_force_protection")
        keypadBruteForceProtectionAdapter.toJson(writer, value.keypadBruteForceProtection)
        writer.name("logs_over_mqtt")
        // logs_over_mqtt and logs_over_uart are written with the same adapter, taking values from
        // their separate properties.
        logConfigurationAdapter.toJson(writer, value.logsOverMqtt)
        writer.name("logs_over_uart")
        logConfigurationAdapter.toJson(writer, value.logsOverUart)
        writer.name("mqtt")
        mqttAdapter.toJson(writer, value.mqtt)
        writer.name("network_led")
        ledAdapter.toJson(writer, value.networkLed)
        writer.name("ota_downloader")
        otaDownloaderAdapter.toJson(writer, value.otaDownloader)
        writer.name("power_supply")
        powerSupplyAdapter.toJson(writer, value.powerSupply)
        writer.name("reset")
        resetAdapter.toJson(writer, value.reset)
        // The four scenario keys are written consecutively through securityScenarioAdapter,
        // matching indexes 23 to 26 on the read side.
        writer.name("scenario_alarm")
        securityScenarioAdapter.toJson(writer, value.scenarioAlarm)
        writer.name("scenario_arm")
        securityScenarioAdapter.toJson(writer, value.scenarioArm)
        writer.name("scenario_disarm")
        securityScenarioAdapter.toJson(writer, value.scenarioDisarm)
        writer.name("scenario_partial")
        securityScenarioAdapter.toJson(writer, value.scenarioPartial)
        writer.name("security_level")
        securityLevelAdapter.toJson(writer, value.securityLevel)
        writer.name("sim_card")
        simCardAdapter.toJson(writer, value.simCard)
        writer.name("site_info")
        siteInfoAdapter.toJson(writer, value.siteInfo)
        writer.name("system_led")
        ledAdapter.toJson(writer, value.systemLed)
        writer.name("tamper_alarm")
        alarmConfigAdapter.toJson(writer, value.tamperAlarm)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("wifi")
        wifiAdapter.toJson(writer, value.wifi)
        // Closes the object after wifi, the last of the 34 entries.
        writer.endObject()
    }

    /**
     * The 39 passed to buildString is only the builder's starting capacity. The result,
     * GeneratedJsonAdapter(LinkPremium), is 33 characters long (21 plus 11 plus 1) and fits
     * without resizing.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LinkPremium")
        append(")")
    }
}
