/*
 * Converts between a JSON object and a GaltalorFireDomesticAlarm in one pass. fromJson gathers up
 * to five known keys into nullable locals, then copies each one found onto a freshly constructed
 * instance, and toJson writes the same five keys back in a fixed order. Both directions share the
 * string and list adapters built once in the constructor, so one adapter instance can serve many
 * calls.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GaltalorFireDomesticAlarm]; absent fields keep the defaults of a fresh instance.
 */
class GaltalorFireDomesticAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorFireDomesticAlarm>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches 0 to 4
   * below must stay in the same order; selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alarm_id", "devices", "alarm_type", "end_at", "start_at")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "alarmId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "devices")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorFireDomesticAlarm)"

  override fun fromJson(reader: JsonReader): GaltalorFireDomesticAlarm {
    var alarmId: String? = null
    var devices: List<String>? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null throws here instead of falling back to the default,
          // unlike a key that is missing.
          alarmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmId",
              "alarm_id", reader)
        }
        1 -> {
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
          // Both the name and its value must be skipped so the reader lands on the next key; an
          // unknown key holding a nested object or array is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local means its key was absent, so the elvis keeps the default from the no-arg
    // constructor; if "end_at" never appears, endAt stays as constructed.
    val result = GaltalorFireDomesticAlarm()
    result.alarmId = alarmId ?: result.alarmId
    result.devices = devices ?: result.devices
    result.alarmType = alarmType ?: result.alarmType
    result.endAt = endAt ?: result.endAt
    result.startAt = startAt ?: result.startAt
    return result
  }

  override fun toJson(writer: JsonWriter, value: GaltalorFireDomesticAlarm?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alarm_id")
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
