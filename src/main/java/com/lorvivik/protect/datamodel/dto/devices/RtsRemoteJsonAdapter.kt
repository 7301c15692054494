/*
 * Reads and writes RtsRemote from and to JSON through Moshi's streaming reader and writer.
 * fromJson matches keys against a fixed options table, decodes each known value with a
 * sub-adapter, and records which keys appeared. It then starts from a default-constructed
 * RtsRemote and overwrites only the properties whose keys were present. As a result, a missing key
 * keeps the constructor default, while an explicit value, null included, replaces it. toJson
 * always writes all eight keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.RTSInfo
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi JsonAdapter for [RtsRemote].
 */
class RtsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<RtsRemote>() {

    /**
     * selectName returns the index of a matched name in this list, so the order here must match
     * the numbered branches in fromJson. For example, "scenario_alarm_action" is index 4.
     * Reordering or inserting a name without renumbering the branches would route values into the
     * wrong properties.
     */
    private val optionsNames = JsonReader.Options.of(
        "device_info",
        "identify",
        "rts_info",
        "rts_remote_control",
        "scenario_alarm_action",
        "scenario_arm_action",
        "scenario_disarm_action",
        "scenario_partial_action"
    )

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val identifyAdapter: JsonAdapter<Identify> =
        moshi.adapter(Identify::class.java, emptySet(), "identify")
    private val rtsInfoAdapter: JsonAdapter<RTSInfo> =
        moshi.adapter(RTSInfo::class.java, emptySet(), "rtsInfo")
    private val rtsRemoteControlAdapter: JsonAdapter<RTSRemoteControl> =
        moshi.adapter(RTSRemoteControl::class.java, emptySet(), "rtsRemoteControl")
    /**
     * The four scenario properties share one adapter because they have the same type. The name
     * passed in is only the one field label given to Moshi for the lookup.
     */
    private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
        moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAlarmAction")

    override fun toString(): String = "GeneratedJsonAdapter(RtsRemote)"

    override fun fromJson(reader: JsonReader): RtsRemote {

        var deviceInfo: DeviceInfo? = null
        var identify: Identify? = null
        var rtsInfo: RTSInfo? = null
        var rtsRemoteControl: RTSRemoteControl? = null
        var scenarioAlarmAction: RTSRemoteSecurityScenarioAction? = null
        var scenarioArmAction: RTSRemoteSecurityScenarioAction? = null
        var scenarioDisarmAction: RTSRemoteSecurityScenarioAction? = null
        var scenarioPartialAction: RTSRemoteSecurityScenarioAction? = null
        // These flags tell an absent key apart from a key whose decoded value is null. Checking
        // the local variable for null alone could not make that distinction.
        var deviceInfoSet = false
        var identifySet = false
        var rtsInfoSet = false
        var rtsRemoteControlSet = false
        var scenarioAlarmActionSet = false
        var scenarioArmActionSet = false
        var scenarioDisarmActionSet = false
        var scenarioPartialActionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch assigns the decoded value and sets its flag. If a key repeats, the later
            // value overwrites the earlier one.
            when (reader.selectName(optionsNames)) {
                0 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = true
                }
                1 -> {
                    identify = identifyAdapter.fromJson(reader)
                    identifySet = true
                }
                2 -> {
                    rtsInfo = rtsInfoAdapter.fromJson(reader)
                    rtsInfoSet = true
                }
                3 -> {
                    rtsRemoteControl = rtsRemoteControlAdapter.fromJson(reader)
                    rtsRemoteControlSet = true
                }
                4 -> {
                    scenarioAlarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioAlarmActionSet = true
                }
                5 -> {
                    scenarioArmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioArmActionSet = true
                }
                6 -> {
                    scenarioDisarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioDisarmActionSet = true
                }
                7 -> {
                    scenarioPartialAction = scenarioActionAdapter.fromJson(reader)
                    scenarioPartialActionSet = true
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Defaults apply per key. For example, for {"scenario_arm_action": null},
        // scenarioArmAction becomes whatever the sub-adapter returned for null, while deviceInfo
        // and the other three actions keep their constructor defaults.
        return RtsRemote().apply {
            this.deviceInfo = if (deviceInfoSet) deviceInfo else this.deviceInfo
            this.identify = if (identifySet) identify else this.identify
            this.rtsInfo = if (rtsInfoSet) rtsInfo else this.rtsInfo
            this.rtsRemoteControl = if (rtsRemoteControlSet) rtsRemoteControl else this.rtsRemoteControl
            this.scenarioAlarmAction = if (scenarioAlarmActionSet) scenarioAlarmAction else this.scenarioAlarmAction
            this.scenarioArmAction = if (scenarioArmActionSet) scenarioArmAction else this.scenarioArmAction
            this.scenarioDisarmAction = if (scenarioDisarmActionSet) scenarioDisarmAction else this.scenarioDisarmAction
            this.scenarioPartialAction = if (scenarioPartialActionSet) scenarioPartialAction else this.scenarioPartialAction
        }
    }

    override fun toJson(writer: JsonWriter, value: RtsRemote?) {
        // A null top-level value is rejected here, so callers that need to write null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, whatever its value, with the property's current value
        // passed straight to its sub-adapter.
        writer.beginObject()
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("identify")
        identifyAdapter.toJson(writer, value.identify)
        writer.name("rts_info")
        rtsInfoAdapter.toJson(writer, value.rtsInfo)
        writer.name("rts_remote_control")
        rtsRemoteControlAdapter.toJson(writer, value.rtsRemoteControl)
        writer.name("scenario_alarm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioAlarmAction)
        writer.name("scenario_arm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioArmAction)
        writer.name("scenario_disarm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioDisarmAction)
        writer.name("scenario_partial_action")
        scenarioActionAdapter.toJson(writer, value.scenarioPartialAction)
        writer.endObject()
    }
}
