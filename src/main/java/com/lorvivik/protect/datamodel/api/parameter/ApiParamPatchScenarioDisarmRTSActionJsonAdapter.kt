/*
 * Maps ApiParamPatchScenarioDisarmRTSAction to a JSON object with the keys device_id and
 * scenario_disarm_action, and back. Moshi supplies the String and RTSRemoteSecurityScenarioAction
 * adapters once, at construction. fromJson loops over the keys and fills two nullable locals. It
 * then builds the object, and the constructor is reached only when both locals hold values. toJson
 * writes the same keys in a fixed order, and the JSON shape matches the IO disarm variant.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioDisarmRTSActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioDisarmRTSAction>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "device_id", "scenario_disarm_action")

    private val deviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
        moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

    /**
     * 58 characters: 21 for "GeneratedJsonAdapter(", 36 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioDisarmRTSAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioDisarmRTSAction {
        var deviceId: String? = null
        var scenarioAction: RTSRemoteSecurityScenarioAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter; each branch just stores its value, and a
            // repeated key keeps the last one read.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // An explicit null is rejected here, while an absent key is rejected after the
                    // loop, so the two failures give different errors.
                    deviceId = deviceIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }

                1 -> {
                    scenarioAction = scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scenarioAction", "scenario_disarm_action", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue discards its value, so extra
                    // fields in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever called
        // it.
        reader.endObject()
        // If either local is still null, no key set it, and missingProperty names both the
        // property and its JSON key.
        return ApiParamPatchScenarioDisarmRTSAction(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
                "scenario_disarm_action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioDisarmRTSAction?) {
        // The smart cast that follows lets value.deviceId and value.scenarioAction be read without
        // null checks.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("scenario_disarm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
