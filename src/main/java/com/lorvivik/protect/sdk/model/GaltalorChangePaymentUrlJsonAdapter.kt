/*
 * Converts GaltalorChangePaymentUrl to and from JSON with Moshi. fromJson reads the "url" field
 * into a nullable local, then copies it onto a new instance. toJson writes the url back under the
 * same key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GaltalorChangePaymentUrlJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorChangePaymentUrl>() {

	/**
	 * Index 0 here must match the 0 branch in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorChangePaymentUrl)"

    override fun fromJson(reader: JsonReader): GaltalorChangePaymentUrl {
        reader.beginObject()
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null for url throws a JsonDataException, while a missing key just leaves
                // the local null.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    // Both the unknown name and its value are skipped so the reader stays on the
                    // next key/value pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only fields present in the input overwrite defaults, so {} yields url == "".
        return GaltalorChangePaymentUrl().also { result ->
            url?.let { result.url = it }
        }
    }

    /**
     * Every object is written with "url", including an empty string.
     */
    override fun toJson(writer: JsonWriter, value: GaltalorChangePaymentUrl?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
