/*
 * Converts ApiParamPatchScenarioAlarmIOAction to and from a JSON object with the keys device_id
 * and scenario_alarm_action. Two child adapters, built once from the Moshi instance, handle the
 * values. fromJson gathers both values in a single pass over the object's keys and only then calls
 * the constructor. toJson writes them back in a fixed order. Both keys are required, and the
 * ActionType given to the base class is neither read nor written.
 */
package com.lorvivik.protect.datamodel.api.parameter

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ApiParamPatchScenarioAlarmIOActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioAlarmIOAction>() {

    /**
     * Order matters: selectName returns 0 for device_id and 1 for scenario_alarm_action, and these
     * indexes match the when branches in fromJson.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("device_id", "scenario_alarm_action")
    private val deviceIdAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "deviceId", "moshi.adapter(String::cl\u2026ySet(),\n      \"deviceId\")")
    private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> = CommonHelpers.moshiAdapterWithEmptySet(moshi, IoWindowCoveringSecurityScenarioAction::class.java, "scenarioAction", "moshi.adapter(IoWindowCo\u2026,\n      \"scenarioAction\")")

    override fun toString(): String {
        // The capacity is the exact length: 21 characters for the prefix, 34 for the class name
        // and 1 for the parenthesis give 56.
        val sb = StringBuilder(56)
        sb.append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioAlarmIOAction").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioAlarmIOAction {
        reader.beginObject()
        var deviceId: String? = null
        var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
        // If a key is repeated, the later value overwrites the earlier one, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.nameOptions)) {
                0 -> {
                    deviceId = this.deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                1 -> {
                    scenarioAction = this.scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction", "scenario_alarm_action", reader)
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, however deeply
                    // nested, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a key that never appeared throws here. A key given
        // as explicit JSON null already threw inside the loop.
        return ApiParamPatchScenarioAlarmIOAction(deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                scenarioAction ?: throw Util.missingProperty("scenarioAction", "scenario_alarm_action", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioAlarmIOAction?) {
        // Null is rejected here so that value!! below cannot fail; to write null, the adapter must
        // be wrapped with nullSafe().
        Objects.requireNonNull<ApiParamPatchScenarioAlarmIOAction>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("device_id")
        this.deviceIdAdapter.toJson(writer, value!!.deviceId)
        writer.name("scenario_alarm_action")
        this.scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
