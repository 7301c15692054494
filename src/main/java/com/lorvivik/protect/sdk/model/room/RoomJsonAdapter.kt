/*
 * Reads and writes Room as a JSON object with string keys id and name, using one shared String
 * adapter. Reading builds a fresh Room only after the whole object is consumed. Writing always
 * emits both keys, in a fixed order.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RoomJsonAdapter(moshi: Moshi) : JsonAdapter<Room>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(Room)"

  override fun fromJson(reader: JsonReader): Room {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws with the reader path rather than storing
        // null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Room().apply {
      // A key absent from the JSON keeps the empty-string default, so {} gives a Room with an
      // empty id and name.
      this.id = id ?: this.id
      this.name = name ?: this.name
    }
  }

  override fun toJson(writer: JsonWriter, value: Room?) {
    Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value!!.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
