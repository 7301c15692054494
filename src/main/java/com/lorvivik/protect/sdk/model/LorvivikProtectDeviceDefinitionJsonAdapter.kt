/*
 * Reads and writes LorvivikProtectDeviceDefinition as a JSON object with the keys
 * device_definition_id, label and type. All three keys share one non-null string adapter. fromJson
 * throws when any of them is null, and an absent key leaves the class's empty-string default in
 * place. toJson writes all three keys in options order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikProtectDeviceDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorvivikProtectDeviceDefinition>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_definition_id", "label", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceDefinitionId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LorvivikProtectDeviceDefinition)"
    }

    override fun fromJson(reader: JsonReader): LorvivikProtectDeviceDefinition {
        // beginObject must run before hasNext so that the loop walks this object's own keys. Here
        // it comes before the locals, which has no effect on parsing.
        reader.beginObject()
        var deviceDefinitionId: String? = null
        var label: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceDefinitionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys and their values are discarded, so extra JSON fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return LorvivikProtectDeviceDefinition().also {
            // For example, {"label":"Door"} gives deviceDefinitionId "", label "Door" and type "".
            it.deviceDefinitionId = deviceDefinitionId ?: it.deviceDefinitionId
            it.label = label ?: it.label
            it.type = type ?: it.type
        }
    }

    override fun toJson(writer: JsonWriter, value: LorvivikProtectDeviceDefinition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_definition_id")
        stringAdapter.toJson(writer, value.deviceDefinitionId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
