/*
 * Reads and writes ApiParamPatchScenarioDisarmIOAction as a JSON object holding device_id and
 * scenario_disarm_action. The String and action adapters come from the Moshi instance given to the
 * constructor and are shared by all calls. fromJson accepts the keys in any order and ignores
 * unknown ones. It requires both keys with non-null values and throws otherwise. toJson emits the
 * same two keys, so its output can be read back by fromJson.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioDisarmIOActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioDisarmIOAction>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "device_id", "scenario_disarm_action")

    private val deviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
        moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

    /**
     * 57 = 21 for "GeneratedJsonAdapter(" + 35 for the class name + 1 for ')', so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioDisarmIOAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioDisarmIOAction {
        var deviceId: String? = null
        var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order given to JsonReader.Options.of: 0 is device_id, 1 is
            // scenario_disarm_action, and -1 is anything else.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // A JSON null for device_id fails here at once, reporting the reader's
                    // position, rather than being kept as null.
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
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only at this point can an absent key be told apart from one that was present, so the
        // missing-property checks run after the loop.
        return ApiParamPatchScenarioDisarmIOAction(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
                "scenario_disarm_action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioDisarmIOAction?) {
        // Besides rejecting null, this check smart-casts value to non-null for the property reads
        // below.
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
