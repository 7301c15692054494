/*
 * Converts WsMsgKeypadCodeSaveFailure to and from a JSON object with the keys code_index,
 * device_id, key and site_id. fromJson matches each name against the options table, decodes values
 * with one shared int adapter and one shared string adapter, and only after the whole object is
 * read copies them onto a new instance. toJson writes the same four keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgKeypadCodeSaveFailureJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgKeypadCodeSaveFailure>() {
    /**
     * selectName returns the position in this list, so 0 is code_index and 3 is site_id;
     * reordering it without also reordering the when branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code_index", "device_id", "key", "site_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "codeIndex"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    override fun toString() = "GeneratedJsonAdapter(WsMsgKeypadCodeSaveFailure)"

    override fun fromJson(reader: JsonReader): WsMsgKeypadCodeSaveFailure {
        var codeIndex: Int? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys throws instead of falling back to
                // a default; a repeated key is decoded again and the last value wins.
                0 -> codeIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeIndex",
                    "code_index", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                    "device_id", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                3 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                    "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WsMsgKeypadCodeSaveFailure().apply {
            // A key absent from the input leaves the value the new instance already holds; for
            // {"code_index":3} only codeIndex changes.
            this.codeIndex = codeIndex?:this.codeIndex
            this.deviceId = deviceId?:this.deviceId
            this.key = key?:this.key
            this.siteId = siteId?:this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value: WsMsgKeypadCodeSaveFailure?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code_index")
        intAdapter.toJson(writer, value.codeIndex)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }
}
