/*
 * Reads and writes Brand as a JSON object with the single key brand_id, and fromJson skips every
 * other key. If brand_id is missing, the new Brand keeps its default id. If it is JSON null, a
 * JsonDataException is thrown, because this string adapter does not accept null.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {

    private val options: JsonReader.Options = JsonReader.Options.of("brand_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandId")

    override fun toString(): String = "GeneratedJsonAdapter(Brand)"

    override fun fromJson(reader: JsonReader): Brand {
        var brandId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"brand_id":"toon","x":1} yields a Brand whose isToon is true, while
                // {"brand_id":null} throws.
                0 -> {
                    brandId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandId", "brand_id", reader)
                }
            }
        }
        reader.endObject()
        val localResult = Brand()
        localResult.brandId = brandId ?: localResult.brandId
        return localResult
    }

    /**
     * Throws on a null Brand; wrap the adapter in nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_id")
        stringAdapter.toJson(writer, value.brandId)
        writer.endObject()
    }
}
