/*
 * Converts WsMsgScenarioChangeActivation to and from JSON with the keys properties, type,
 * device_id, key and site_id. The nested properties object goes through the adapter Moshi supplies
 * for WsMsgScenarioChangeActivationProperties, and one shared string adapter handles the other
 * four keys. fromJson gathers values into locals and builds the result only after the whole object
 * is read. toJson writes all five keys in the same order as the options table.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgScenarioChangeActivationJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgScenarioChangeActivation>() {
    /**
     * The index order here sets the meaning of the numbers in the when in fromJson: 0 is
     * properties and 4 is site_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("properties", "type", "device_id", "key", "site_id")

    private val wsMsgScenarioChangeActivationPropertiesAdapter: JsonAdapter<WsMsgScenarioChangeActivationProperties> =
        moshi.adapter(
            WsMsgScenarioChangeActivationProperties::class.java,
            emptySet(),
            "properties"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun toString() = "GeneratedJsonAdapter(WsMsgScenarioChangeActivation)"

    override fun fromJson(reader: JsonReader): WsMsgScenarioChangeActivation {
        var properties: WsMsgScenarioChangeActivationProperties? = null
        var type: String? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each of the five keys must be non-null when present: a JSON null throws rather
                // than keeping the default.
                0 -> properties = wsMsgScenarioChangeActivationPropertiesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("properties", "properties", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "device_id", reader)
                3 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                4 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input that holds only "type":"x", properties stays the fresh default object, whose
        // four scenario fields are all null.
        return WsMsgScenarioChangeActivation().apply {
            this.properties = properties?:this.properties
            this.type = type?:this.type
            this.deviceId = deviceId?:this.deviceId
            this.key = key?:this.key
            this.siteId = siteId?:this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value: WsMsgScenarioChangeActivation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        // The nested object is written through the same properties adapter that fromJson reads it
        // with, so its field names match in both directions.
        wsMsgScenarioChangeActivationPropertiesAdapter.toJson(writer, value.properties)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }
}
