/*
 * Parses and writes WebRtcTurnConfiguration as a flat JSON object of four string fields. Reading
 * collects each recognised key into a local, then copies the locals onto a new instance once the
 * object ends. Writing emits all four keys in alphabetical order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class WebRtcTurnConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebRtcTurnConfiguration>() {
    /**
     * Names are sorted, so selectName yields 0 for expires_at, 1 for password, 2 for url and 3 for
     * username; the when indices below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("expires_at", "password", "url", "username")

    /**
     * One String adapter serves all four fields, since they share the same type and no
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expires_at"
    )

    override fun toString(): String = "GeneratedJsonAdapter(WebRtcTurnConfiguration)"

    override fun fromJson(reader: JsonReader): WebRtcTurnConfiguration {
        reader.beginObject()
        var expires_at: String? = null
        var password: String? = null
        var url: String? = null
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws with the field name and reader path instead of storing null.
                0 -> expires_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expires_at", "expires_at", reader
                )
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password", reader
                )
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                3 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username", "username", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so that the reader is positioned on the
                    // value it drops.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebRtcTurnConfiguration().apply {
            // Keys absent from the input keep their empty-string defaults, so an empty object
            // yields all-empty fields.
            this.expires_at = expires_at ?: this.expires_at
            this.password = password ?: this.password
            this.url = url ?: this.url
            this.username = username ?: this.username
        }
    }

    override fun toJson(writer: JsonWriter, value: WebRtcTurnConfiguration?) {
        // Null input throws here; nullSafe() is needed to write null.
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("expires_at")
        stringAdapter.toJson(writer, value!!.expires_at)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
