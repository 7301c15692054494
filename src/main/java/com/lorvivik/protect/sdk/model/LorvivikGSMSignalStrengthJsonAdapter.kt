/*
 * Converts LorvivikGSMSignalStrength to and from JSON, mapping the snake_case keys
 * threshold4g_rsrp and threshold4g_rsrq to the camelCase properties. fromJson collects each known
 * key into a nullable local and skips unknown keys. It then creates the object with the
 * no-argument constructor and overwrites only the properties whose key appeared. toJson always
 * writes all three keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikGSMSignalStrengthJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikGSMSignalStrength>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threshold2g", "threshold4g_rsrp",
      "threshold4g_rsrq")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "threshold2g")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikGSMSignalStrength)"

  override fun fromJson(reader: JsonReader): LorvivikGSMSignalStrength {
    // Null here means the key was absent, because an explicit JSON null throws below. Absent keys
    // keep the property's initial value, so {"threshold2g": -95} yields -95, 0, 0.
    var threshold2g: Int? = null
    var threshold4gRsrp: Int? = null
    var threshold4gRsrq: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The exception names both the Kotlin property and the JSON key, which differ for the two
        // 4g fields.
        0 -> threshold2g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "threshold2g", "threshold2g", reader)
        1 -> threshold4gRsrp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "threshold4gRsrp", "threshold4g_rsrp", reader)
        2 -> threshold4gRsrq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "threshold4gRsrq", "threshold4g_rsrq", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LorvivikGSMSignalStrength().apply {
      this.threshold2g = threshold2g ?: this.threshold2g
      this.threshold4gRsrp = threshold4gRsrp ?: this.threshold4gRsrp
      this.threshold4gRsrq = threshold4gRsrq ?: this.threshold4gRsrq
    }
  }

  override fun toJson(writer: JsonWriter, value: LorvivikGSMSignalStrength?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold2g")
    intAdapter.toJson(writer, value.threshold2g)
    writer.name("threshold4g_rsrp")
    intAdapter.toJson(writer, value.threshold4gRsrp)
    writer.name("threshold4g_rsrq")
    intAdapter.toJson(writer, value.threshold4gRsrq)
    writer.endObject()
  }
}
