/*
 * Parses and writes GaltalorSecurityAlarm JSON. fromJson reads one boolean and four string keys
 * into nullable locals, then applies only those present to a new instance, and toJson emits all
 * five keys in the same order. One boolean adapter and one string adapter, created at
 * construction, serve every field.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GaltalorSecurityAlarm]; absent fields keep the defaults of a fresh instance.
 */
class GaltalorSecurityAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorSecurityAlarm>() {
  /**
   * The position of each name is the number selectName returns, matched by branches 0 to 4 below;
   * reordering one without the other would send values to the wrong field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("manual_alarm", "start_siren_at", "alarm_type", "end_at", "start_at")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "manualAlarm")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "startSirenAt")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorSecurityAlarm)"

  override fun fromJson(reader: JsonReader): GaltalorSecurityAlarm {
    var manualAlarm: Boolean? = null
    var startSirenAt: String? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The boxed Boolean? local lets the adapter tell an absent manual_alarm, which keeps
          // false, from an explicit false; an explicit null throws instead.
          manualAlarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualAlarm",
              "manual_alarm", reader)
        }
        1 -> {
          startSirenAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "startSirenAt", "start_siren_at", reader)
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
          // Skipping both the name and its value keeps the reader aligned, so extra keys do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GaltalorSecurityAlarm()
    // For input {"manual_alarm": true} only manualAlarm changes; startSirenAt and the three
    // inherited strings keep their constructor defaults.
    result.manualAlarm = manualAlarm ?: result.manualAlarm
    result.startSirenAt = startSirenAt ?: result.startSirenAt
    result.alarmType = alarmType ?: result.alarmType
    result.endAt = endAt ?: result.endAt
    result.startAt = startAt ?: result.startAt
    return result
  }

  override fun toJson(writer: JsonWriter, value: GaltalorSecurityAlarm?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manual_alarm")
    booleanAdapter.toJson(writer, value.manualAlarm)
    writer.name("start_siren_at")
    stringAdapter.toJson(writer, value.startSirenAt)
    writer.name("alarm_type")
    stringAdapter.toJson(writer, value.alarmType)
    writer.name("end_at")
    stringAdapter.toJson(writer, value.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value.startAt)
    writer.endObject()
  }
}
