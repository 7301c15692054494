/*
 * Moshi adapter converting WsMsgUpdateProgress to and from a JSON object of seven keys: three
 * counters (progress, remaining, total) as ints and four strings. fromJson reads each recognized
 * key into a local plus a presence flag, rejects JSON null for any of them, and skips unknown keys
 * together with their values. After endObject it creates a default WsMsgUpdateProgress and copies
 * over only the keys that appeared, so a partial message keeps defaults for the rest. toJson
 * always emits all seven keys in options order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgUpdateProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgUpdateProgress>() {
  /**
   * Order matters: selectName returns these positions, and the when branches 0 to 6 in fromJson
   * rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_definition_id", "progress", "remaining",
      "total", "device_id", "key", "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "device_definition_id")

  /**
   * Moshi's Int adapter handles the three counters; a value with a fraction or one beyond the Int
   * range makes it throw rather than round or wrap.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "progress")

  override fun toString(): String = "GeneratedJsonAdapter(WsMsgUpdateProgress)"

  override fun fromJson(reader: JsonReader): WsMsgUpdateProgress {
    var _set__deviceDefinitionId: Boolean = false
    var _deviceDefinitionId: String? = null

    var _set__progress: Boolean = false
    var _progress: Int? = null

    var _set__remaining: Boolean = false
    var _remaining: Int? = null

    var _set__total: Boolean = false
    var _total: Int? = null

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
          // device_definition_id
          _deviceDefinitionId = stringAdapter.fromJson(reader)
          if (_deviceDefinitionId == null) {
            throw Util.unexpectedNull("device_definition_id", "device_definition_id", reader)
          }
          _set__deviceDefinitionId = true
        }
        1 -> {
          // progress
          val _tmp = intAdapter.fromJson(reader)
          if (_tmp == null) {
            throw Util.unexpectedNull("progress", "progress", reader)
          }
          _progress = _tmp
          _set__progress = true
        }
        2 -> {
          // remaining
          val _tmp = intAdapter.fromJson(reader)
          if (_tmp == null) {
            throw Util.unexpectedNull("remaining", "remaining", reader)
          }
          _remaining = _tmp
          _set__remaining = true
        }
        3 -> {
          // total
          val _tmp = intAdapter.fromJson(reader)
          if (_tmp == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          _total = _tmp
          _set__total = true
        }
        4 -> {
          // device_id
          _deviceId = stringAdapter.fromJson(reader)
          if (_deviceId == null) {
            throw Util.unexpectedNull("deviceId", "device_id", reader)
          }
          _set__deviceId = true
        }
        5 -> {
          // key
          _key = stringAdapter.fromJson(reader)
          if (_key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
          _set__key = true
        }
        6 -> {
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
    val _result = WsMsgUpdateProgress()
    // Unset fields fall back to the instance's own values: {"progress": 40, "total": 100} leaves
    // remaining, device_definition_id and the inherited fields at whatever the no-argument
    // constructor assigns.
    _result.device_definition_id = if (_set__deviceDefinitionId) _deviceDefinitionId!! else
        _result.device_definition_id
    // The !! runs only when the flag is set, which happens after the null check, so it never
    // throws.
    _result.progress = if (_set__progress) _progress!! else _result.progress
    _result.remaining = if (_set__remaining) _remaining!! else _result.remaining
    _result.total = if (_set__total) _total!! else _result.total
    _result.deviceId = if (_set__deviceId) _deviceId!! else _result.deviceId
    _result.key = if (_set__key) _key!! else _result.key
    _result.siteId = if (_set__siteId) _siteId!! else _result.siteId
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgUpdateProgress?) {
    // Only a null top-level value is rejected here; an adapter wrapped with nullSafe() writes JSON
    // null for it instead.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value_.device_definition_id)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("remaining")
    intAdapter.toJson(writer, value_.remaining)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
