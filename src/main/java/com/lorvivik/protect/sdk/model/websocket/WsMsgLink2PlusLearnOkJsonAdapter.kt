package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgLink2PlusLearnOkJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgLink2PlusLearnOk>() {
    /**
     * Only the inherited fields are mapped; is_full_gsm, type and mac in the payload fall into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "key", "site_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    override fun toString() = "GeneratedJsonAdapter(WsMsgLink2PlusLearnOk)"

    override fun fromJson(reader: JsonReader): WsMsgLink2PlusLearnOk {
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, while an omitted device_id leaves the default.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                    "device_id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                2 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                    "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched names, including is_full_gsm, type and mac, are skipped along with
                    // their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys keep the constructor defaults of the new instance.
        return WsMsgLink2PlusLearnOk().apply {
            this.deviceId = deviceId?:this.deviceId
            this.key = key?:this.key
            this.siteId = siteId?:this.siteId
        }
    }

    /**
     * The output holds only device_id, key and site_id; the subclass's own vals are never
     * serialized.
     */
    override fun toJson(writer: JsonWriter, value: WsMsgLink2PlusLearnOk?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }
}
