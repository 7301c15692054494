/*
 * Converts Time to and from a JSON object whose single key is current_time, using Moshi's Int
 * adapter for the value. fromJson tracks with one mask bit whether the key appeared. It builds
 * Time through a cached reflective constructor that applies the default when the key is missing.
 * toJson always writes the key.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeJsonAdapter(moshi: Moshi) : JsonAdapter<Time>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_time")

  private val currentTimeAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "currentTime")

  // Cached synthetic constructor that applies defaults for fields absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<Time>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Time)"

  override fun fromJson(reader: JsonReader): Time {
    var currentTime: Int? = null
    // Stays -1 if current_time is absent, so the constructor uses its default. Reading the key,
    // even as JSON null, clears bit 0 to give 0xfffffffe, and the value read is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentTime = currentTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Time> = this.constructorRef ?:
        Time::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        currentTime,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Time?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_time")
    // A null currentTime is still handed to the Int adapter, so whether a null pair appears in the
    // output follows the writer's serializeNulls setting.
    currentTimeAdapter.toJson(writer, value.currentTime)
    writer.endObject()
  }
}
