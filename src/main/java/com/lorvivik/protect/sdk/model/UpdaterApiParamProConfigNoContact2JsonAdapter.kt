/*
 * Converts UpdaterApiParamProConfigNoContact2 to and from a JSON object with the single key
 * contact2. The value is handled by a JsonNull adapter obtained from the Moshi instance given to
 * the constructor. fromJson records whether contact2 appeared, so a missing key leaves whatever
 * the model's no-argument constructor set. toJson writes the key on every call.
 */
package com.lorvivik.protect.sdk.model

import app.common.helpers.CommonHelpers
import com.google.gson.JsonNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdaterApiParamProConfigNoContact2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdaterApiParamProConfigNoContact2>() {
  /**
   * Index 0 of this list is the branch in fromJson that reads contact2. selectName gives -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact2")

  private val nullableJsonNullAdapter: JsonAdapter<JsonNull?> =
      CommonHelpers.moshiAdapterWithEmptySet<JsonNull?>(moshi, JsonNull::class.java, "contact2",
      "moshi.adapter(JsonNull::…  emptySet(), \"contact2\")")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdaterApiParamProConfigNoContact2").append(')') }

  public override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigNoContact2 {
    var contact2: JsonNull? = null
    var contact2Set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // contact2
            contact2 = nullableJsonNullAdapter.fromJson(reader)
            // The flag separates a key that was present with a null value from a key that was
            // missing. Only a present key overwrites the model's default.
            contact2Set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdaterApiParamProConfigNoContact2().apply {
      this.contact2 = if (contact2Set) contact2 else this.contact2
    }
  }

  public override fun toJson(writer: JsonWriter, value: UpdaterApiParamProConfigNoContact2?) {
    if (value == null) {
      // This adapter accepts only non-null values. A caller that may hold null must go through the
      // nullSafe wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact2")
    nullableJsonNullAdapter.toJson(writer, value.contact2)
    writer.endObject()
  }
}
