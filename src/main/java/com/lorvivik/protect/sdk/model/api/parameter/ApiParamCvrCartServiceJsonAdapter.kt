/*
 * Serializes ApiParamCvrCartService as a JSON object holding "camera_ids" and the inherited
 * "selected" flag, with a List<String> adapter and a Boolean adapter from Moshi. Reading keeps
 * each field's default when its key is absent.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiParamCvrCartServiceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamCvrCartService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("camera_ids", "selected")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cameraIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCvrCartService)"

  override fun fromJson(reader: JsonReader): ApiParamCvrCartService {
    reader.beginObject()
    var cameraIds: List<String>? = null
    var isSelected: Boolean? = null
    // Needed because cameraIds may legally be null: the flag tells an explicit JSON null apart
    // from a missing key.
    var cameraIds_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cameraIds = nullableListOfStringAdapter.fromJson(reader)
          cameraIds_set = true
        }
        // Unlike camera_ids, a null "selected" is rejected.
        1 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamCvrCartService().apply {
      // Example: {"camera_ids":null} gives cameraIds = null and selected = false, while {} keeps
      // the empty list and false.
      this.cameraIds = if (cameraIds_set) cameraIds else this.cameraIds
      this.selected = isSelected ?: this.selected
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiParamCvrCartService?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order, camera_ids then selected, and a null list is passed to
    // the list adapter as is.
    writer.name("camera_ids")
    nullableListOfStringAdapter.toJson(writer, value.cameraIds)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
