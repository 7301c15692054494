/*
 * Maps JSON to and from GaltalorWaterDomesticAlarm using the same five keys as the fire variant:
 * alarm_id, devices, alarm_type, end_at and start_at. fromJson collects values into nullable
 * locals and copies the present ones onto a new instance after the object closes, while toJson
 * writes every field in a fixed order. The string and list-of-string adapters are resolved from
 * Moshi once, when this adapter is constructed.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GaltalorWaterDomesticAlarm]; absent fields keep the defaults of a fresh instance.
 */
class GaltalorWaterDomesticAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorWaterDomesticAlarm>() {
  /**
   * selectName returns the index of a matched name in this list, so the list and the when branches
   * must stay in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alarm_id", "devices", "alarm_type", "end_at", "start_at")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "alarmId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "devices")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorWaterDomesticAlarm)"

  override fun fromJson(reader: JsonReader): GaltalorWaterDomesticAlarm {
    var alarmId: String? = null
    var devices: List<String>? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alarmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmId",
              "alarm_id", reader)
        }
        1 -> {
          // An explicit "devices": null throws a JsonDataException naming both the property and
          // the JSON key, while an empty array [] is accepted as an empty list.
          devices = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devices",
              "devices", reader)
        }
        2 -> {
          alarmType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmType",
              "alarm_type", reader)
        }
        3 -> {
          endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
              reader)
        }
        4 -> {
          startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
              "start_at", reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left past the closing brace for any
    // enclosing parse.
    reader.endObject()
    val result = GaltalorWaterDomesticAlarm()
    result.alarmId = alarmId ?: result.alarmId
    result.devices = devices ?: result.devices
    result.alarmType = alarmType ?: result.alarmType
    result.endAt = endAt ?: result.endAt
    result.startAt = startAt ?: result.startAt
    return result
  }

  override fun toJson(writer: JsonWriter, value: GaltalorWaterDomesticAlarm?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alarm_id")
    // Every field is written even when it still holds its default, so the output carries all five
    // keys.
    stringAdapter.toJson(writer, value.alarmId)
    writer.name("devices")
    listOfStringAdapter.toJson(writer, value.devices)
    writer.name("alarm_type")
    stringAdapter.toJson(writer, value.alarmType)
    writer.name("end_at")
    stringAdapter.toJson(writer, value.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value.startAt)
    writer.endObject()
  }
}
