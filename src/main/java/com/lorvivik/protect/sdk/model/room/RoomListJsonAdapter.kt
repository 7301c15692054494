/*
 * Converts RoomList to and from a JSON object with the keys default and rooms. The rooms array
 * goes through a Moshi adapter for List<Room>, which resolves Room's adapter in turn. The default
 * value goes through a String adapter.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class RoomListJsonAdapter(moshi: Moshi) : JsonAdapter<RoomList>() {
  /**
   * selectName returns 0 for default and 1 for rooms, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "rooms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "default")

  private val listOfRoomAdapter: JsonAdapter<List<Room>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Room::class.java), emptySet(),
          "rooms")

  override fun toString(): String = "GeneratedJsonAdapter(RoomList)"

  override fun fromJson(reader: JsonReader): RoomList {
    reader.beginObject()
    var default: String? = null
    var rooms: List<Room>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> default = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        1 -> rooms = listOfRoomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rooms",
            "rooms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomList().apply {
      // If a key is missing, the right side reads the unset lateinit property, which throws
      // UninitializedPropertyAccessException, so both keys must appear.
      this.default = default ?: this.default
      this.rooms = rooms ?: this.rooms
    }
  }

  override fun toJson(writer: JsonWriter, value: RoomList?) {
    // Both properties must be set before writing, because reading an unset lateinit throws.
    Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("default")
    stringAdapter.toJson(writer, value!!.default)
    writer.name("rooms")
    listOfRoomAdapter.toJson(writer, value.rooms)
    writer.endObject()
  }
}
