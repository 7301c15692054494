/*
 * Converts ApiParamPatchScenarioArmIOAction to and from a JSON object with the keys device_id and
 * scenario_arm_action. Two child adapters, built once from the Moshi instance, handle the values.
 * fromJson reads all keys in one pass, keeps the last value seen for each known key, and
 * constructs the object only after the closing brace. toJson writes the two keys in a fixed order.
 * Both keys are mandatory when reading.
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

class ApiParamPatchScenarioArmIOActionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPatchScenarioArmIOAction>() {

    /**
     * The index of each name here is what selectName returns: 0 for device_id and 1 for
     * scenario_arm_action.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("device_id", "scenario_arm_action")
    private val deviceIdAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "deviceId", "moshi.adapter(String::cl\u2026ySet(),\n      \"deviceId\")")
    private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> = CommonHelpers.moshiAdapterWithEmptySet(moshi, IoWindowCoveringSecurityScenarioAction::class.java, "scenarioAction", "moshi.adapter(IoWindowCo\u2026,\n      \"scenarioAction\")")

    override fun toString(): String {
        // The capacity is the exact length: 21 for the prefix, 32 for the class name and 1 for the
        // parenthesis give 54.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("ApiParamPatchScenarioArmIOAction").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiParamPatchScenarioArmIOAction {
        reader.beginObject()
        var deviceId: String? = null
        var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
        // A duplicate key replaces the value read earlier, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.nameOptions)) {
                0 -> {
                    deviceId = this.deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                1 -> {
                    scenarioAction = this.scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction", "scenario_arm_action", reader)
                }
                -1 -> {
                    // Unmatched keys return -1 and are dropped with their whole value, so unknown
                    // fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an absent key throws missingProperty here. An
        // explicit null already threw unexpectedNull inside the loop.
        return ApiParamPatchScenarioArmIOAction(deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                scenarioAction ?: throw Util.missingProperty("scenarioAction", "scenario_arm_action", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiParamPatchScenarioArmIOAction?) {
        // Null is rejected up front so value!! below cannot fail; to emit null instead, wrap this
        // adapter with nullSafe().
        Objects.requireNonNull<ApiParamPatchScenarioArmIOAction>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("device_id")
        this.deviceIdAdapter.toJson(writer, value!!.deviceId)
        writer.name("scenario_arm_action")
        this.scenarioActionAdapter.toJson(writer, value.scenarioAction)
        writer.endObject()
    }
}
