/*
 * Moshi adapter turning a JSON object with "parameter" and "value" keys into
 * ApiExceptionFieldErrorData and back. fromJson collects each known key into a local, skips any
 * other key, then copies only the keys that appeared onto a new instance, so a missing key keeps
 * the empty-string default. toJson writes both keys every time, in a fixed order.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class ApiExceptionFieldErrorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExceptionFieldErrorData>() {

    /**
     * Index order must match the when branches in fromJson: 0 is parameter, 1 is value.
     */
    private val options = JsonReader.Options.of("parameter", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parameter"
    )

    override fun fromJson(reader: JsonReader): ApiExceptionFieldErrorData {
        var parameter: String? = null
        var valueProp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null raises Moshi's JsonDataException instead of being stored;
                // only an absent key falls back to the default.
                0 -> parameter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameter", "parameter", reader)
                1 -> valueProp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                -1 -> {
                    // Unknown keys are consumed so the loop can go on, e.g.
                    // {"parameter":"a","extra":1} yields parameter "a" and value "".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val output = ApiExceptionFieldErrorData()
        parameter?.let { output.parameter = it }
        valueProp?.let { output.value = it }
        return output
    }

    override fun toJson(writer: JsonWriter, value: ApiExceptionFieldErrorData?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("parameter")
        stringAdapter.toJson(writer, value?.parameter)
        writer.name("value")
        stringAdapter.toJson(writer, value?.value)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiExceptionFieldErrorData)"
}
