/*
 * Converts WsMsgLink2PlusLearnOk between JSON and objects, reading six keys but writing three.
 * fromJson walks the object once, keeps each recognised value in a local nullable, and only after
 * endObject builds a new instance and copies across the values it saw. One string adapter serves
 * device_id, key, site_id, type and mac, and a separate Boolean adapter serves is_full_gsm.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgLink2PlusLearnOkJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgLink2PlusLearnOk>() {
    /**
     * The inherited fields and is_full_gsm, type and mac are mapped; a JSON null for one of the
     * last three keeps its default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "key", "site_id", "is_full_gsm", "type", "mac")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    /**
     * This adapter is requested for the boxed Boolean type, so fromJson can return null, and the
     * copy step then treats that value as absent instead of an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "is_full_gsm"
    )

    override fun toString() = "GeneratedJsonAdapter(WsMsgLink2PlusLearnOk)"

    override fun fromJson(reader: JsonReader): WsMsgLink2PlusLearnOk {
        // The locals start as null so the final copy step can tell a key that never appeared from
        // one that did.
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        var isFullGsm: Boolean? = null
        var type: String? = null
        var mac: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The three inherited keys are strict: a JSON null throws, unlike the branches for
                // is_full_gsm, type and mac.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                    "device_id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                2 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                    "site_id", reader)
                3 -> isFullGsm = booleanAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader)
                5 -> mac = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched names are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"mac":"ab","is_full_gsm":null} yields mac "ab", is_full_gsm false and type "";
        // absent inherited keys keep whatever the new instance starts with.
        return WsMsgLink2PlusLearnOk().apply {
            this.deviceId = deviceId?:this.deviceId
            this.key = key?:this.key
            this.siteId = siteId?:this.siteId
            this.is_full_gsm = isFullGsm?:this.is_full_gsm
            this.type = type?:this.type
            this.mac = mac?:this.mac
        }
    }

    /**
     * The output holds only device_id, key and site_id; the subclass's own fields are never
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
