/*
 * Reads and writes LorvivikLegalDocContent as a JSON object with the keys id, language, summary
 * and url. fromJson walks the object once and matches each key by its index in options. For each
 * field it records whether the key appeared. Only after the object closes does it build the
 * instance and copy in the values it saw, so a repeated key keeps its last value. toJson writes
 * all four keys for every non-null value.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LorvivikLegalDocContentJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikLegalDocContent>() {
  /**
   * Indices 0 to 3 here are the branch numbers in the when of fromJson, so the two must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "language", "summary", "url")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikLegalDocContent)"

  override fun fromJson(reader: JsonReader): LorvivikLegalDocContent {
    var idSet = false
    var id: String? = null
    var languageSet = false
    var language: String? = null
    var summarySet = false
    var summary: String? = null
    var urlSet = false
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          language = nullableStringAdapter.fromJson(reader)
          languageSet = true
        }
        2 -> {
          summary = nullableStringAdapter.fromJson(reader)
          summarySet = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LorvivikLegalDocContent().also {
      // If the key is present with a JSON null, the field is set to null. If the key is absent,
      // the field keeps the constructor default, which is also null here.
      it.id = if (idSet) id else it.id
      it.language = if (languageSet) language else it.language
      it.summary = if (summarySet) summary else it.summary
      it.url = if (urlSet) url else it.url
    }
  }

  override fun toJson(writer: JsonWriter, value: LorvivikLegalDocContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
