/*
 * Reads and writes WsMsgFirmwareUpdate as a JSON object with Moshi. fromJson scans names against
 * options, holds each value in a nullable local, and after endObject copies only the values that
 * appeared onto a fresh WsMsgFirmwareUpdate, so missing counts stay 0 and missing strings keep
 * their defaults. toJson emits all seven names in options order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgFirmwareUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WsMsgFirmwareUpdate>() {
  /**
   * Positions in this list are the numbers the when in fromJson switches on; the last three are
   * the base WsMsg fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_definition_id",
      "progress",
      "remaining",
      "total",
      "device_id",
      "key",
      "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "device_definition_id")
  /**
   * Shared by progress, remaining and total, in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

  override fun toString(): String = "GeneratedJsonAdapter(WsMsgFirmwareUpdate)"

  override fun fromJson(reader: JsonReader): WsMsgFirmwareUpdate {
    reader.beginObject()
    var device_definition_id: String? = null
    // A null local means the name never appeared, since a JSON null is rejected before it can be
    // assigned.
    var progress: Int? = null
    var remaining: Int? = null
    var total: Int? = null
    var device_id: String? = null
    var key: String? = null
    var site_id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any field given as JSON null throws a JsonDataException naming both the property and
          // its JSON name.
          device_definition_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("device_definition_id", "device_definition_id", reader)
        }
        1 -> {
          progress = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("progress", "progress", reader)
        }
        2 -> {
          remaining = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remaining", "remaining", reader)
        }
        3 -> {
          total = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("total", "total", reader)
        }
        4 -> {
          device_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        }
        5 -> {
          key = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "key", reader)
        }
        6 -> {
          site_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("siteId", "site_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"progress":40,"total":100} gives progress 40 and total 100, while remaining stays
    // 0 from the constructor.
    return WsMsgFirmwareUpdate().apply {
      this.device_definition_id = device_definition_id ?: this.device_definition_id
      this.progress = progress ?: this.progress
      this.remaining = remaining ?: this.remaining
      this.total = total ?: this.total
      this.deviceId = device_id ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = site_id ?: this.siteId
    }
  }

  override fun toJson(writer: JsonWriter, value: WsMsgFirmwareUpdate?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_definition_id")
    // device_definition_id uses the same name in JSON and in the property, unlike deviceId and
    // siteId, whose JSON names differ.
    stringAdapter.toJson(writer, value.device_definition_id)
    writer.name("progress")
    intAdapter.toJson(writer, value.progress)
    writer.name("remaining")
    intAdapter.toJson(writer, value.remaining)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value.siteId)
    writer.endObject()
  }
}
