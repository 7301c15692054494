/*
 * Moshi adapter that reads and writes WsMsgWebRtcStartStream, mapping the JSON names session_id,
 * device_id and site_id to the model's camel-case properties. Unlike a constructor-based adapter,
 * it requires no field. fromJson collects whatever known names appear, builds the object with its
 * no-argument constructor and overwrites only the properties that were read. toJson always writes
 * all five names in one order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcStartStreamJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgWebRtcStartStream>() {
    /**
     * Positions here are the indices matched in fromJson, so this order and the when branches must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("forward", "session_id", "device_id", "key", "site_id")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "forward")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): WsMsgWebRtcStartStream {
        var forward: Boolean? = null
        var sessionId: String? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known name throws unexpectedNull, but a name that is simply absent
            // is allowed.
            when (reader.selectName(options)) {
                0 -> forward = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("forward", "forward", reader)
                1 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                2 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                3 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                4 -> siteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Defaults survive for missing names: parsing {} yields forward false, an empty sessionId
        // and key equal to KEY from the model's init block, while a key present in the JSON
        // replaces KEY.
        return WsMsgWebRtcStartStream().apply {
            this.forward = forward ?: this.forward
            this.sessionId = sessionId ?: this.sessionId
            this.deviceId = deviceId ?: this.deviceId
            this.key = key ?: this.key
            this.siteId = siteId ?: this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value: WsMsgWebRtcStartStream?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("forward")
        booleanAdapter.toJson(writer, value.forward)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WsMsgWebRtcStartStream)"
}
