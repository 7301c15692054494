/*
 * Reads and writes the installer-add request body with Moshi, mapping the single JSON key "email"
 * to ApiParamAddInstaller.email through a String adapter taken from the Moshi instance. fromJson
 * builds the object only after the whole JSON object is consumed, and it rejects a missing or null
 * email.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamAddInstallerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamAddInstaller>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamAddInstaller)"

  override fun fromJson(reader: JsonReader): ApiParamAddInstaller {
    reader.beginObject()
    var email: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for "email" and -1 for any other key; that key's value is skipped so
      // that later keys still line up.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamAddInstaller(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParamAddInstaller?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
