/*
 * Reads and writes GaltalorHumanDetectSnapshot as a JSON object with string keys "date", "id" and
 * "url". fromJson scans keys into nullable locals, skipping unknown ones, then copies the found
 * values onto a new instance. toJson rejects a null value and otherwise always writes all three
 * keys in that order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorHumanDetectSnapshotJsonAdapter(moshi: Moshi) :
    JsonAdapter<GaltalorHumanDetectSnapshot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "id", "url")

  /**
   * One String adapter is shared by date, id and url, even though it is requested under the name
   * "date".
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "date")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorHumanDetectSnapshot)"

  override fun fromJson(reader: JsonReader): GaltalorHumanDetectSnapshot {
    var date: String? = null
    var id: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for any of the three keys throws, while an absent key leaves its local null so
        // the empty default is kept; for example, {"id":"a"} yields date "", id "a" and url "".
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)

        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GaltalorHumanDetectSnapshot().apply {
      this.date = date ?: this.date
      this.id = id ?: this.id
      this.url = url ?: this.url
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorHumanDetectSnapshot?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
