/*
 * Converts ApiParamPatchScenarioAlarmRTSAction to and from a JSON object with the keys device_id
 * and scenario_alarm_action. Two child adapters, built once from the Moshi instance, handle the
 * values. fromJson gathers both values in a single pass over the keys before it constructs the
 * object. toJson writes device_id first and then the action. Both keys are required, and the
 * ActionType given to the base class is never serialized.
 */
package com.lorvivik.protect.datamodel.api.parameter

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ApiParamPatchScenarioAlarmRTSActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioAlarmRTSAction>() {

    /**
     * selectName returns the position of a key in this list, so 0 is device_id and 1 is
     * scenario_alarm_action, matching the when branches.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("device_id", "scenario_alarm_action")
    private val deviceIdAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "deviceId", "moshi.adapter(String::cl\u2026ySet(),\n      \"deviceId\")")
    private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> = CommonHelpers.moshiAdapterWithEmptySet(moshi, RTSRemoteSecurityScenarioAction::class.java, "scenarioAction", "moshi.adapter(RTSRemoteS\u2026ySet(), \"scenarioAction\")")

    override fun toString(): String {
        // The capacity is the exact length: 21 for the prefix, 35 for the class name and 1 for the
        // parenthesis give 57.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioAlarmRTSAction").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioAlarmRTSAction {
        reader.beginObject()
        var deviceId: String? = null
        var scenarioAction: RTSRemoteSecurityScenarioAction? = null
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.nameOptions)) {
                0 -> {
                    deviceId = this.deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                1 -> {
                    scenarioAction = this.scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction", "scenario_alarm_action", reader)
                }
                -1 -> {
                    // An unrecognized key is skipped together with its entire value, so extra
                    // fields sent by the server are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an absent key throws missingProperty here. A key
        // present with a null value already threw unexpectedNull inside the loop.
        return ApiParamPatchScenarioAlarmRTSAction(deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                scenarioAction ?: throw Util.missingProperty("scenarioAction", "scenario_alarm_action", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioAlarmRTSAction?) {
        // Null is rejected before anything is written, which keeps value!! below from failing; to
        // write null, wrap the adapter with nullSafe().
        Objects.requireNonNull<ApiParamPatchScenarioAlarmRTSAction>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("device_id")
        this.deviceIdAdapter.toJson(writer, value!!.deviceId)
        writer.name("scenario_alarm_action")
        this.scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
