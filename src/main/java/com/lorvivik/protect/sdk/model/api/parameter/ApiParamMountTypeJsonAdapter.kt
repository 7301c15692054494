/*
 * Reads and writes ApiParamMountType as a one-key JSON object, "mounting_method", and requires
 * that key to be present and non-null when reading.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for ApiParamMountType; the enum value is handled by Moshi's adapter for
 * LorvivikDeviceMountType.
 */
class ApiParamMountTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParamMountType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mounting_method")

  private val lorvivikDeviceMountTypeAdapter: JsonAdapter<LorvivikDeviceMountType> =
      moshi.adapter(LorvivikDeviceMountType::class.java, emptySet(), "mountType")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamMountType)"

  override fun fromJson(reader: JsonReader): ApiParamMountType {
    reader.beginObject()
    // Null until the key is seen; both unexpectedNull and missingProperty name the property
    // mountType and the JSON key mounting_method in their messages.
    var mountType: LorvivikDeviceMountType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate adapter decides which JSON values map to an enum constant; a JSON null is
        // rejected here rather than left to the constructor.
        0 -> mountType = lorvivikDeviceMountTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mountType", "mounting_method", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after endObject, so an object with only unknown keys is fully
    // consumed before the error.
    return ApiParamMountType(
        mountType = mountType ?: throw Util.missingProperty("mountType", "mounting_method", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParamMountType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mounting_method")
    lorvivikDeviceMountTypeAdapter.toJson(writer, value.mountType)
    writer.endObject()
  }
}
