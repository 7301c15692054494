/*
 * Converts ApiParamPatchScenarioArmRTSAction to and from a JSON object with the keys device_id and
 * scenario_arm_action. Both property adapters are fetched from the Moshi instance once, when this
 * adapter is built, and are reused by every read and write. fromJson collects the two values while
 * walking the object's keys in any order. It builds the result only after the closing brace has
 * been consumed. toJson always writes device_id first and the action second.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioArmRTSActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioArmRTSAction>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "device_id", "scenario_arm_action")

    private val deviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
        moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

    /**
     * The capacity of 55 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 33 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioArmRTSAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioArmRTSAction {
        var deviceId: String? = null
        var scenarioAction: RTSRemoteSecurityScenarioAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for device_id, 1 for scenario_arm_action and -1 for any other
            // key; if a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }

                1 -> {
                    scenarioAction =
                        scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction",
                            "scenario_arm_action", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and is reported here as a missing
        // property. An explicit JSON null has already failed inside the loop.
        return ApiParamPatchScenarioArmRTSAction(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
                "scenario_arm_action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioArmRTSAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("scenario_arm_action")
        scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
