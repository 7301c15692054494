/*
 * Moshi adapter between ApiExceptionInvalidArgumentsDataField and a JSON object with "field",
 * "invalid_value" and "reason" keys. fromJson gathers each recognised key into a nullable local,
 * discards anything else, then assigns only the keys that were present to a new instance, leaving
 * the others as empty strings. toJson writes all three keys in a fixed order, using the snake_case
 * name for invalidValue.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class ApiExceptionInvalidArgumentsDataFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExceptionInvalidArgumentsDataField>() {

    /**
     * Positions here drive the when in fromJson: 0 field, 1 invalid_value, 2 reason; reordering
     * one without the other mixes up the properties.
     */
    private val options = JsonReader.Options.of("field", "invalid_value", "reason")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "field"
    )

    override fun fromJson(reader: JsonReader): ApiExceptionInvalidArgumentsDataField {
        var field: String? = null
        var invalidValue: String? = null
        var reasonProp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field", "field", reader)
                // A JSON null for any key throws JsonDataException naming both the Kotlin property
                // and the JSON key, e.g. "invalidValue" and "invalid_value".
                1 -> invalidValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invalidValue", "invalid_value", reader)
                2 -> reasonProp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"field":"age"} gives field "age", invalidValue "" and reason "", so
        // getValueOrField later returns "age".
        val output = ApiExceptionInvalidArgumentsDataField()
        field?.let { output.field = it }
        invalidValue?.let { output.invalidValue = it }
        reasonProp?.let { output.reason = it }
        return output
    }

    override fun toJson(writer: JsonWriter, value: ApiExceptionInvalidArgumentsDataField?) {
        // A null instance is rejected up front, so the null-safe calls below never write a JSON
        // null.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value?.field)
        writer.name("invalid_value")
        stringAdapter.toJson(writer, value?.invalidValue)
        writer.name("reason")
        stringAdapter.toJson(writer, value?.reason)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiExceptionInvalidArgumentsDataField)"
}
