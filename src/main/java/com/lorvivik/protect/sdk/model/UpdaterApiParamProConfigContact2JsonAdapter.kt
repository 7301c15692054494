/*
 * Reads and writes UpdaterApiParamProConfigContact2 as a JSON object with one optional contact2
 * key, handing the contact to a nullable Moshi adapter. Unlike the contact1 adapter, it has no
 * required check: an absent key and an explicit null both produce a model whose contact2 is null.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdaterApiParamProConfigContact2JsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UpdaterApiParamProConfigContact2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contact2")
    private val nullableGaltalorServiceV2SotelContactAdapter:
            JsonAdapter<GaltalorServiceV2SotelContact?> =
        moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact2")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdaterApiParamProConfigContact2")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigContact2 {
        var contact2: GaltalorServiceV2SotelContact? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated contact2 key replaces the earlier value.
                    contact2 = nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped with their whole value, so they never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdaterApiParamProConfigContact2(
                contact2)
    }

    override fun toJson(writer: JsonWriter, value: UpdaterApiParamProConfigContact2?) {
        // Null models are refused; wrap with nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact2")
        nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value.contact2)
        writer.endObject()
    }
}
