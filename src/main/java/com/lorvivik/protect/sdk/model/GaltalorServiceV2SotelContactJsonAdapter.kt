/*
 * Converts GaltalorServiceV2SotelContact to and from JSON with Moshi's streaming reader and
 * writer. fromJson first buffers each recognized key's value in a local with a presence flag and
 * skips unknown keys. It then builds an empty contact and copies over only the flagged values.
 * toJson writes the five keys in the same alphabetical order used for reading.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GaltalorServiceV2SotelContact] generated using Moshi Codegen
 */
class GaltalorServiceV2SotelContactJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2SotelContact>() {

    /**
     * selectName returns a key's position in this list, so first_name is 0 and user_id is 4.
     * Reordering the list without reordering the when branches in fromJson would send values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name", "last_name", "pass_code", "phone", "user_id")

    /**
     * One nullable String adapter is shared by all five properties, so a JSON null is accepted for
     * any of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "firstName"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(GaltalorServiceV2SotelContact)"

    override fun fromJson(reader: JsonReader): GaltalorServiceV2SotelContact {
        var firstName0: String? = null
        var lastName0: String? = null
        var passCode0: String? = null
        var phone0: String? = null
        var userId0: String? = null
        // These flags record that a key was present. They separate an explicit JSON null from an
        // absent key, since both leave the local null.
        var firstName1 = false
        var lastName1 = false
        var passCode1 = false
        var phone1 = false
        var userId1 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName0 = nullableStringAdapter.fromJson(reader)
                    firstName1 = true
                }
                1 -> {
                    lastName0 = nullableStringAdapter.fromJson(reader)
                    lastName1 = true
                }
                2 -> {
                    passCode0 = nullableStringAdapter.fromJson(reader)
                    passCode1 = true
                }
                3 -> {
                    phone0 = nullableStringAdapter.fromJson(reader)
                    phone1 = true
                }
                4 -> {
                    userId0 = nullableStringAdapter.fromJson(reader)
                    userId1 = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GaltalorServiceV2SotelContact()

        // Only present keys are copied. For example, {"phone":null} sets phone to null and leaves
        // the other four at their default null.
        if (firstName1) {
            result.firstName = firstName0
        }
        if (lastName1) {
            result.lastName = lastName0
        }
        if (passCode1) {
            result.passCode = passCode0
        }
        if (phone1) {
            result.phone = phone0
        }
        if (userId1) {
            result.userId = userId0
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorServiceV2SotelContact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("pass_code")
        nullableStringAdapter.toJson(writer, value.passCode)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.endObject()
    }
}
