/*
 * Reads and writes UpdaterApiParamProConfigContact1 as a JSON object with one required contact1
 * key, delegating the contact itself to Moshi's adapter for GaltalorServiceV2SotelContact.
 * fromJson scans every key, keeps the last contact1 seen and only builds the model after the
 * object closes.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdaterApiParamProConfigContact1JsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UpdaterApiParamProConfigContact1>() {
    /**
     * selectName yields 0 for contact1 and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact1")
    private val galtalorServiceV2SotelContactAdapter: JsonAdapter<GaltalorServiceV2SotelContact> =
        moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact1")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdaterApiParamProConfigContact1")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigContact1 {
        var contact1: GaltalorServiceV2SotelContact? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull, before the rest of the
                    // object is read.
                    contact1 = galtalorServiceV2SotelContactAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contact1", "contact1", reader)
                }

                -1 -> {
                    // Other keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is a separate failure, missingProperty, because the constructor needs a
        // non-null contact.
        return UpdaterApiParamProConfigContact1(
                contact1 ?: throw Util.missingProperty("contact1", "contact1", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdaterApiParamProConfigContact1?) {
        // Null models are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact1")
        galtalorServiceV2SotelContactAdapter.toJson(writer, value.contact1)
        writer.endObject()
    }
}
