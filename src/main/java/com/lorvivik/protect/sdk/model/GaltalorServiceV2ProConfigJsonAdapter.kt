/*
 * Converts GaltalorServiceV2ProConfig to and from a JSON object with "configuration" and "error"
 * keys. fromJson records which keys appeared, then applies them to a default-constructed instance,
 * so absent keys keep the class defaults. toJson writes both keys every time.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GaltalorServiceV2ProConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<GaltalorServiceV2ProConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configuration", "error")

  /**
   * Nullable adapter: a JSON null here is accepted and stored instead of throwing.
   */
  private val nullableGaltalorServiceV2ProConfigurationAdapter:
      JsonAdapter<GaltalorServiceV2ProConfiguration?> =
          moshi.adapter(GaltalorServiceV2ProConfiguration::class.java, emptySet(), "configuration")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "error")

  public override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2ProConfig)"

  public override fun fromJson(reader: JsonReader): GaltalorServiceV2ProConfig {
    var configurationValue: GaltalorServiceV2ProConfiguration? = null
    // Needed because configurationValue is null both when the key is absent and when it holds JSON
    // null; the flag lets an explicit null be applied.
    var configurationSet: Boolean = false
    var errorValue: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          configurationValue = nullableGaltalorServiceV2ProConfigurationAdapter.fromJson(reader)
          configurationSet = true
        }
        1 -> {
          // error must not be null: JSON null throws, while a missing key leaves the emptyList
          // default.
          errorValue = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
              "error", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GaltalorServiceV2ProConfig().apply {
      // Example: {"configuration": null} sets configuration to null; {} leaves it at its default.
      configuration = if (configurationSet) configurationValue else configuration
      error = errorValue ?: error
    }
  }

  public override fun toJson(writer: JsonWriter, value: GaltalorServiceV2ProConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configuration")
    // A null configuration is written as JSON null, not omitted.
    nullableGaltalorServiceV2ProConfigurationAdapter.toJson(writer, value.configuration)
    writer.name("error")
    listOfStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
