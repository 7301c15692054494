/*
 * Reads and writes GaltalorUnsubscribedServiceParam with Moshi. fromJson scans the object for
 * immediate_unsubscribe and skips any other key. It assigns the flag only when that key appeared,
 * so a missing key keeps the default false. toJson always writes the one key from the current
 * property value.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GaltalorUnsubscribedServiceParam] generated using Moshi Codegen
 */
class GaltalorUnsubscribedServiceParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<GaltalorUnsubscribedServiceParam>() {

    private val options: JsonReader.Options = JsonReader.Options.of("immediate_unsubscribe")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "immediateUnsubscribe")

    override fun toString(): String =
        "GeneratedJsonAdapter(GaltalorUnsubscribedServiceParam)"

    override fun fromJson(reader: JsonReader): GaltalorUnsubscribedServiceParam {
        var immediateUnsubscribe0: Boolean? = null
        // This presence flag is kept apart from the value, so an absent key leaves the default
        // untouched instead of writing over it.
        var immediateUnsubscribe1 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws through Util.unexpectedNull instead of being stored,
                    // because the property is a non-null Boolean. For example,
                    // {"immediate_unsubscribe":null} fails, while {} yields false.
                    immediateUnsubscribe0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "immediateUnsubscribe", "immediate_unsubscribe", reader)
                    immediateUnsubscribe1 = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GaltalorUnsubscribedServiceParam()

        if (immediateUnsubscribe1) {
            // The !! never throws here, because the flag is set only after a non-null value was
            // stored.
            result.immediateUnsubscribe = immediateUnsubscribe0!!
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorUnsubscribedServiceParam?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("immediate_unsubscribe")
        // The property is never null, so a default instance writes immediate_unsubscribe as false.
        booleanAdapter.toJson(writer, value.immediateUnsubscribe)

        writer.endObject()
    }
}
