/*
 * Maps ApiParamCode to a JSON object whose only key is "value", read and written through a String
 * adapter from Moshi.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCode)"

  override fun fromJson(reader: JsonReader): ApiParamCode {
    reader.beginObject()
    // The error helpers report this local name value_ together with the JSON key "value", so
    // thrown messages show both.
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a missing key is caught only after endObject,
        // when the constructor needs a non-null value. For {"value":"x","other":1} the second key
        // is skipped and the result is ApiParamCode(value = "x").
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamCode(
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParamCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
