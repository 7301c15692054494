/*
 * Converts ApiParamPatchScenarioPartialRTSAction to and from a JSON object with the keys
 * "device_id" and "scenario_partial_action". Each value is handed to an adapter taken from the
 * Moshi instance at construction. fromJson collects both values while scanning keys in any order,
 * and builds the object only after the JSON object is closed. toJson writes the two keys in a
 * fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioPartialRTSActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiParamPatchScenarioPartialRTSAction>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 and 1
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
            "scenario_partial_action")

    private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deviceId")

    private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
            moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(),
            "scenarioAction")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioPartialRTSAction").append(')')
    }

    /**
     * An explicit JSON null for either key throws at once through unexpectedNull. A key that never
     * appears throws missingProperty only after endObject. If a key is repeated, its last value
     * wins because each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioPartialRTSAction {
        reader.beginObject()
        var deviceId: String? = null
        var scenarioAction: RTSRemoteSecurityScenarioAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = deviceIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                1 -> scenarioAction = scenarioActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scenarioAction",
                        "scenario_partial_action", reader)
                -1 -> {
                    // The -1 branch calls both skips, so the reader moves past the unknown name
                    // and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiParamPatchScenarioPartialRTSAction(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                scenarioAction = scenarioAction ?: throw
                        Util.missingProperty("scenarioAction",
                        "scenario_partial_action", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ApiParamPatchScenarioPartialRTSAction?) {
        // A null value is rejected here, so writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("scenario_partial_action")
        scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
