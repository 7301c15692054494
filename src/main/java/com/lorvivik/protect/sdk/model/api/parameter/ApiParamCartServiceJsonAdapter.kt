/*
 * Converts ApiParamCartService to and from a JSON object with one "selected" boolean, using a
 * Boolean adapter from Moshi. A missing key is not an error: the value from the no-argument
 * constructor stays.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamCartServiceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamCartService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCartService)"

  override fun fromJson(reader: JsonReader): ApiParamCartService {
    reader.beginObject()
    // Stays null until the key appears, so after the loop null means the key was absent, not
    // false.
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is built empty and then filled, so it is exactly ApiParamCartService, never a
    // subclass; an object with no "selected" key yields selected = false.
    return ApiParamCartService().apply {
      this.selected = isSelected ?: this.selected
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiParamCartService?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
