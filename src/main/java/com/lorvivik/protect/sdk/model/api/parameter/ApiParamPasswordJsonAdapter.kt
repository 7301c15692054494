/*
 * Converts ApiParamPassword to and from a JSON object with one required "password" string.
 * fromJson matches each name against options, decodes the value with stringAdapter, and builds the
 * object only after endObject. toJson writes the same single key back through that same adapter.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi JsonAdapter for ApiParamPassword.
 */
class ApiParamPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamPassword>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password")
  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet<String>(moshi, String::class.java, "password", "moshi.adapter(String::cl…ySet(),\n      \"password\")")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamPassword)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiParamPassword {
    // Stays null until the key is read; if the key appears twice, the later value wins.
    var password: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, so an explicit null and an absent key fail with different
        // errors.
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "password", "password", reader
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamPassword(
        password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiParamPassword?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
