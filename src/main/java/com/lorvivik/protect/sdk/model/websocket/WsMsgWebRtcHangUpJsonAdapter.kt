/*
 * Converts WsMsgWebRtcHangUp messages to and from JSON with Moshi, mapping the JSON names
 * session_id, site_id and device_id onto the model's properties. fromJson gathers each known field
 * into a nullable local while walking the object. It then requires forward, session_id and site_id
 * before calling the three-argument constructor, and applies device_id and key afterwards only
 * when they are present. toJson writes all five names in a fixed order. One String adapter is
 * shared by every string field.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcHangUpJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgWebRtcHangUp>() {
    /**
     * selectName returns a name's position in this list, so this order must match the indices 0 to
     * 4 in fromJson's when; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("forward", "session_id", "site_id", "device_id", "key")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "forward")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "session_id")

    companion object {
        private const val GENERATED_NULLABLE: String = "GeneratedJsonAdapter(WsMsgWebRtcHangUp)"
    }

    override fun fromJson(reader: JsonReader): WsMsgWebRtcHangUp {
        var forward: Boolean? = null
        var session_id: String? = null
        var siteId: String? = null
        var deviceId: String? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known name throws at once, while an absent name is only
            // caught after the object ends; unknown names, e.g. "extra" in
            // {"forward":true,"extra":1}, give -1 and are skipped together with their value.
            when (reader.selectName(options)) {
                0 -> forward = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("forward", "forward", reader)
                1 -> session_id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("session_id", "session_id", reader)
                2 -> siteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                3 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                4 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val forwardValue = forward
                ?: throw Util.missingProperty("forward", "forward", reader)
        val sessionIdValue = session_id
                ?: throw Util.missingProperty("session_id", "session_id", reader)
        val siteIdValue = siteId
                ?: throw Util.missingProperty("siteId", "site_id", reader)

        return WsMsgWebRtcHangUp(forwardValue, sessionIdValue, siteIdValue).apply {
            // An absent device_id or key keeps whatever the constructor set.
            this.deviceId = deviceId ?: this.deviceId
            this.key = key ?: this.key
        }
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgWebRtcHangUp?) {
        if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("forward")
        booleanAdapter.toJson(writer, value_.forward)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.session_id)
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String = GENERATED_NULLABLE
}
