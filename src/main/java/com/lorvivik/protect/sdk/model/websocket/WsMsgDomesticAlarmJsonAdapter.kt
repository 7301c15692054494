/*
 * Converts WsMsgDomesticAlarm to and from JSON objects with Moshi. fromJson walks the object's
 * names once, matching each against options by index, reads values through three shared delegate
 * adapters, then copies what it found onto a newly constructed WsMsgDomesticAlarm so that absent
 * names keep that instance's defaults. toJson writes all ten fields in one fixed order, ending
 * with the three names shared with WsMsg.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WsMsgDomesticAlarmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WsMsgDomesticAlarm>() {
  /**
   * Index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched name; reordering this list without the branches would send values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alarm_id",
      "devices",
      "end_at",
      "manual_alarm",
      "start_at",
      "start_siren_at",
      "type",
      "device_id",
      "key",
      "site_id")

  /**
   * One String adapter is shared by all eight string fields, for reading and writing alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alarmId")
  /**
   * devices is the only field whose JSON null is accepted rather than rejected.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "devices")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "manualAlarm")

  override fun toString(): String = "GeneratedJsonAdapter(WsMsgDomesticAlarm)"

  override fun fromJson(reader: JsonReader): WsMsgDomesticAlarm {
    reader.beginObject()
    var alarm_id: String? = null
    // hasDevices separates an explicit null from an absent name: {"devices":null} sets the
    // property to null, while an object without devices leaves the new instance's default in
    // place.
    var hasDevices = false
    var devices: List<String>? = null
    var end_at: String? = null
    var manual_alarm: Boolean? = null
    var start_at: String? = null
    var start_siren_at: String? = null
    var type: String? = null
    var device_id: String? = null
    var key: String? = null
    var site_id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field other than devices throws through Util.unexpectedNull
          // instead of falling back to the default.
          alarm_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("alarmId", "alarm_id", reader)
        }
        1 -> {
          devices = nullableListOfStringAdapter.fromJson(reader)
          hasDevices = true
        }
        2 -> {
          end_at = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("endAt", "end_at", reader)
        }
        3 -> {
          manual_alarm = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("manualAlarm", "manual_alarm", reader)
        }
        4 -> {
          start_at = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startAt", "start_at", reader)
        }
        5 -> {
          start_siren_at = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startSirenAt", "start_siren_at", reader)
        }
        6 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        7 -> {
          device_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        }
        8 -> {
          key = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "key", reader)
        }
        9 -> {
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
    // Example: {"alarm_id":"a1","x":1,"manual_alarm":true} sets alarmId to a1 and manualAlarm to
    // true, skips x, and every other property keeps the value WsMsgDomesticAlarm() gave it.
    return WsMsgDomesticAlarm().apply {
      this.alarmId = alarm_id ?: alarmId
      this.devices = if (hasDevices) devices else this.devices
      this.endAt = end_at ?: endAt
      this.manualAlarm = manual_alarm ?: manualAlarm
      this.startAt = start_at ?: startAt
      this.startSirenAt = start_siren_at ?: startSirenAt
      this.type = type ?: this.type
      this.deviceId = device_id ?: deviceId
      this.key = key ?: this.key
      this.siteId = site_id ?: siteId
    }
  }

  override fun toJson(writer: JsonWriter, value: WsMsgDomesticAlarm?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alarm_id")
    stringAdapter.toJson(writer, value.alarmId)
    writer.name("devices")
    // Unlike the other fields, devices may be null here, and the nullable list adapter is the one
    // that handles it.
    nullableListOfStringAdapter.toJson(writer, value.devices)
    writer.name("end_at")
    stringAdapter.toJson(writer, value.endAt)
    writer.name("manual_alarm")
    booleanAdapter.toJson(writer, value.manualAlarm)
    writer.name("start_at")
    stringAdapter.toJson(writer, value.startAt)
    writer.name("start_siren_at")
    stringAdapter.toJson(writer, value.startSirenAt)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value.siteId)
    writer.endObject()
  }
}
