/*
 * Serializes ApiParamPatchScenarioPartialIOAction as a two-key JSON object, device_id and
 * scenario_partial_action, and parses that object back. The two delegate adapters are resolved
 * from Moshi in the constructor, so every read and write reuses them. During parsing, each
 * recognized key fills one nullable local and unknown keys are skipped. Once the object is closed,
 * any local still null raises a missing-property error before the constructor runs. Writing emits
 * both keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioPartialIOActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioPartialIOAction>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "device_id", "scenario_partial_action")

    private val deviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
        moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

    /**
     * 58 = 21 characters of "GeneratedJsonAdapter(" + 36 of "ApiParamPatchScenarioPartialIOAction"
     * + 1 for ')'.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioPartialIOAction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioPartialIOAction {
        var deviceId: String? = null
        var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"x":1,"scenario_partial_action":{…},"device_id":"a"} gives -1, then 1,
            // then 0, and both fields end up set.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    deviceId = deviceIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }

                1 -> {
                    // The action object is parsed entirely by the delegate adapter; a JSON null
                    // here throws at once instead of being stored.
                    scenarioAction = scenarioActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scenarioAction", "scenario_partial_action", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue must also run; otherwise the next hasNext call
                    // would find an unread value where a key is expected.
                    reader.skipValue()
                }
            }
        }
        // endObject must come before the missing checks so the reader is left positioned after
        // this object.
        reader.endObject()
        // deviceId goes to the base-class constructor parameter, and scenarioAction becomes this
        // class's own property.
        return ApiParamPatchScenarioPartialIOAction(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
                "scenario_partial_action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioPartialIOAction?) {
        // toJson itself never writes JSON null; callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("scenario_partial_action")
        // The action's JSON form is entirely up to the delegate adapter; this method only supplies
        // the key name.
        scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
