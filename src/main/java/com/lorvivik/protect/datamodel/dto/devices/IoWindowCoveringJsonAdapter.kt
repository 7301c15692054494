/*
 * Reads and writes IoWindowCovering as a JSON object with eight keys. For each key, reading tracks
 * both the value and whether the key appeared. A key sent with an explicit null therefore replaces
 * the constructor default with null, while an absent key keeps the default. Writing emits all
 * eight keys in the same alphabetical order as the options list.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.IoInfo
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringControl
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IoWindowCoveringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoWindowCovering>() {
    /**
     * The list is alphabetical, and the when branches 0 to 7 in fromJson match this order, so
     * reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_info", "identify",
            "io_info", "scenario_alarm_action", "scenario_arm_action", "scenario_disarm_action",
            "scenario_partial_action", "window_covering_control")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java,
            emptySet(), "deviceInfo")

    private val identifyAdapter: JsonAdapter<Identify> = moshi.adapter(Identify::class.java,
            emptySet(), "identify")

    private val ioInfoAdapter: JsonAdapter<IoInfo> = moshi.adapter(IoInfo::class.java, emptySet(),
            "ioInfo")

    /**
     * A single adapter serves all four scenario keys, since they share one type.
     */
    private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
            moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java,
            emptySet(), "scenarioAlarmAction")

    private val windowCoveringControlAdapter: JsonAdapter<IoWindowCoveringControl> =
            moshi.adapter(IoWindowCoveringControl::class.java, emptySet(), "windowCoveringControl")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("IoWindowCovering").append(')') }

    override fun fromJson(reader: JsonReader): IoWindowCovering {
        reader.beginObject()
        // For example, {"scenario_arm_action": null} sets scenarioArmActionSet to true and yields
        // a null scenarioArmAction. With {}, the flag stays false and the default Arm action with
        // false survives.
        var deviceInfoSet = false
        var deviceInfo: DeviceInfo? = null
        var identifySet = false
        var identify: Identify? = null
        var ioInfoSet = false
        var ioInfo: IoInfo? = null
        var scenarioAlarmActionSet = false
        var scenarioAlarmAction: IoWindowCoveringSecurityScenarioAction? = null
        var scenarioArmActionSet = false
        var scenarioArmAction: IoWindowCoveringSecurityScenarioAction? = null
        var scenarioDisarmActionSet = false
        var scenarioDisarmAction: IoWindowCoveringSecurityScenarioAction? = null
        var scenarioPartialActionSet = false
        var scenarioPartialAction: IoWindowCoveringSecurityScenarioAction? = null
        var windowCoveringControlSet = false
        var windowCoveringControl: IoWindowCoveringControl? = null
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one and the flag stays
            // true.
            when (reader.selectName(options)) {
                0 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = true
                }
                1 -> {
                    identify = identifyAdapter.fromJson(reader)
                    identifySet = true
                }
                2 -> {
                    ioInfo = ioInfoAdapter.fromJson(reader)
                    ioInfoSet = true
                }
                3 -> {
                    scenarioAlarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioAlarmActionSet = true
                }
                4 -> {
                    scenarioArmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioArmActionSet = true
                }
                5 -> {
                    scenarioDisarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioDisarmActionSet = true
                }
                6 -> {
                    scenarioPartialAction = scenarioActionAdapter.fromJson(reader)
                    scenarioPartialActionSet = true
                }
                7 -> {
                    windowCoveringControl = windowCoveringControlAdapter.fromJson(reader)
                    windowCoveringControlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName alone would leave the value in the stream, so skipValue
                    // discards it, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building through the no-argument constructor lets its defaults stand for absent keys.
        // The else branches assign each field to itself.
        return IoWindowCovering().apply {
            this.deviceInfo = if (deviceInfoSet) deviceInfo else this.deviceInfo
            this.identify = if (identifySet) identify else this.identify
            this.ioInfo = if (ioInfoSet) ioInfo else this.ioInfo
            this.scenarioAlarmAction = if (scenarioAlarmActionSet) scenarioAlarmAction else this.scenarioAlarmAction
            this.scenarioArmAction = if (scenarioArmActionSet) scenarioArmAction else this.scenarioArmAction
            this.scenarioDisarmAction = if (scenarioDisarmActionSet) scenarioDisarmAction else this.scenarioDisarmAction
            this.scenarioPartialAction = if (scenarioPartialActionSet) scenarioPartialAction else this.scenarioPartialAction
            this.windowCoveringControl = if (windowCoveringControlSet) windowCoveringControl else this.windowCoveringControl
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: IoWindowCovering?) {
        // A null value is rejected, so writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value. A null field is passed to its sub-adapter as
        // null, and that adapter decides what is emitted.
        writer.beginObject()
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("identify")
        identifyAdapter.toJson(writer, value.identify)
        writer.name("io_info")
        ioInfoAdapter.toJson(writer, value.ioInfo)
        writer.name("scenario_alarm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioAlarmAction)
        writer.name("scenario_arm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioArmAction)
        writer.name("scenario_disarm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioDisarmAction)
        writer.name("scenario_partial_action")
        scenarioActionAdapter.toJson(writer, value.scenarioPartialAction)
        writer.name("window_covering_control")
        windowCoveringControlAdapter.toJson(writer, value.windowCoveringControl)
        writer.endObject()
    }
}
