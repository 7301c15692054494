/*
 * Reads and writes LorvivikUnsubscribedImmediatelyEmail as a JSON object with a single boolean
 * "email" key, skipping any other keys on read.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikUnsubscribedImmediatelyEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikUnsubscribedImmediatelyEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val booleanAdapter: JsonAdapter<Boolean> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.java, "email",
          "moshi.adapter(Boolean::c…mptySet(),\n      \"email\")")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikUnsubscribedImmediatelyEmail)"

  override fun fromJson(reader: JsonReader): LorvivikUnsubscribedImmediatelyEmail {
    // This stays null when "email" is missing, and the constructor call then falls back to false.
    // For example, {} gives email=false.
    var email: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit {"email":null} throws here rather than falling back to false.
        0 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LorvivikUnsubscribedImmediatelyEmail(
        email = email ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value: LorvivikUnsubscribedImmediatelyEmail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    // The key is always written, including when email is false.
    booleanAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
