/*
 * Reads and writes UpdaterApiParamProConfig as a JSON object with an authorized_profiles array of
 * strings. fromJson keeps the last list seen, then builds the model with its no-argument
 * constructor and replaces the default empty list only when the key was present. toJson always
 * writes the key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdaterApiParamProConfigJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UpdaterApiParamProConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authorized_profiles")
    /**
     * Types.newParameterizedType describes List<String> at runtime, so Moshi supplies a list
     * adapter whose elements go through its String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "authorizedProfiles")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdaterApiParamProConfig")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UpdaterApiParamProConfig {
        var authorizedProfiles: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null array is rejected with unexpectedNull instead of falling back to the
                    // empty default; [] is accepted and yields an empty list.
                    authorizedProfiles = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorizedProfiles", "authorized_profiles", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdaterApiParamProConfig().apply {
            // With the key absent, {} leaves authorizedProfiles as the empty listOf().
            this.authorizedProfiles = authorizedProfiles ?: this.authorizedProfiles
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdaterApiParamProConfig?) {
        // Null models are refused; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorized_profiles")
        listOfStringAdapter.toJson(writer, value.authorizedProfiles)
        writer.endObject()
    }
}
