/*
 * Maps the base WsMsg, with its device_id, key and site_id fields, to and from a JSON object
 * through one shared String adapter. fromJson skips unknown names, so a subclass message decoded
 * as WsMsg keeps only these three fields.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WsMsg>() {
  /**
   * This order fixes the indices 0 to 2 that the when below switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "key",
      "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

  override fun toString(): String = "GeneratedJsonAdapter(WsMsg)"

  override fun fromJson(reader: JsonReader): WsMsg {
    reader.beginObject()
    var device_id: String? = null
    var key: String? = null
    var site_id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the three names throws rather than leaving the default.
          device_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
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
    // Only names that were present replace defaults: {"key":"k"} yields a WsMsg whose deviceId and
    // siteId are those of WsMsg().
    return WsMsg().apply {
      this.deviceId = device_id ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = site_id ?: this.siteId
    }
  }

  override fun toJson(writer: JsonWriter, value: WsMsg?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value.siteId)
    writer.endObject()
  }
}
