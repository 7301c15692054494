/*
 * Moshi adapter reading and writing WsMsgSecurityScenarioActionChange as a flat object with type,
 * device_id, key and site_id, all non-null strings. fromJson scans the object once, tracking which
 * names appeared, then fills a fresh default instance so missing keys keep their defaults. A JSON
 * null for any of the four stops parsing with an error, unlike the scenario properties adapter,
 * where null is accepted.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgSecurityScenarioActionChangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgSecurityScenarioActionChange>() {
  /**
   * Positions 0 to 3 are the branch numbers in fromJson; names not listed come back as -1 and are
   * skipped with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "device_id", "key", "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("WsMsgSecurityScenarioActionChange").append(')')
  }

  override fun fromJson(reader: JsonReader): WsMsgSecurityScenarioActionChange {
    var _set__type: Boolean = false
    var _type: String? = null

    var _set__deviceId: Boolean = false
    var _deviceId: String? = null

    var _set__key: Boolean = false
    var _key: String? = null

    var _set__siteId: Boolean = false
    var _siteId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          _type = stringAdapter.fromJson(reader)
          // {"type": null} becomes a JsonDataException naming both the Kotlin property and the
          // JSON key, rather than a null stored in a non-null field.
          if (_type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          _set__type = true
        }
        1 -> {
          // device_id
          _deviceId = stringAdapter.fromJson(reader)
          if (_deviceId == null) {
            throw Util.unexpectedNull("deviceId", "device_id", reader)
          }
          _set__deviceId = true
        }
        2 -> {
          // key
          _key = stringAdapter.fromJson(reader)
          if (_key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
          _set__key = true
        }
        3 -> {
          // site_id
          _siteId = stringAdapter.fromJson(reader)
          if (_siteId == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          }
          _set__siteId = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = WsMsgSecurityScenarioActionChange()
    // The !! never throws here, because a flag is raised only after its null check passed. With no
    // type key, type stays at its empty-string default.
    _result.type = if (_set__type) _type!! else _result.type
    _result.deviceId = if (_set__deviceId) _deviceId!! else _result.deviceId
    _result.key = if (_set__key) _key!! else _result.key
    _result.siteId = if (_set__siteId) _siteId!! else _result.siteId
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgSecurityScenarioActionChange?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The inherited fields are written alongside type, in the same order as options.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
