/*
 * Converts GaltalorCheckoutResponseV2 to and from JSON with Moshi. Both string fields are read
 * into locals, and only those present are copied onto a fresh instance. toJson always writes both
 * keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GaltalorCheckoutResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorCheckoutResponseV2>() {

    /**
     * Position 0 is status and 1 is url, so reordering these names means changing the when
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "url")

    /**
     * This one String adapter serves both status and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorCheckoutResponseV2)"

    override fun fromJson(reader: JsonReader): GaltalorCheckoutResponseV2 {
        reader.beginObject()
        var status: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // An explicit null for either field throws, while an absent key falls back to the
                // default "".
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    // Unknown keys are consumed whole, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":"immediate_new"} yields status "immediate_new" and url "".
        return GaltalorCheckoutResponseV2().also { result ->
            status?.let { result.status = it }
            url?.let { result.url = it }
        }
    }

    /**
     * A null value throws, so nullable references need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GaltalorCheckoutResponseV2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
