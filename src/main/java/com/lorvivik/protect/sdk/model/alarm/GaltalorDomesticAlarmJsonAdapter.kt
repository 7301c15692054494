/*
 * Converts GaltalorDomesticAlarm to and from JSON, handling alarm_id and devices along with the
 * three base alarm fields. fromJson gathers each key into a nullable local first. It then copies
 * only the non-null locals onto a new instance, so absent keys keep their defaults: "" for the
 * strings and an empty list for devices. An explicit JSON null for any known key throws, and
 * unknown names are skipped. toJson writes all five fields in a fixed order and rejects a null
 * value.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaltalorDomesticAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorDomesticAlarm>() {
    /**
     * Positions 0–4 here are the branch numbers in fromJson, so inserting or reordering a name
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alarm_id", "devices",
            "alarm_type", "end_at", "start_at")

    /**
     * One String adapter serves alarm_id, alarm_type, end_at and start_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alarmId")

    /**
     * Built for List<String>, so every element of the devices array is read and written as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "devices")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorDomesticAlarm)"

    override fun fromJson(reader: JsonReader): GaltalorDomesticAlarm {
        reader.beginObject()
        var alarmId: String? = null
        var devices: List<String>? = null
        var alarmType: String? = null
        var endAt: String? = null
        var startAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    alarmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmId", "alarm_id", reader)
                }
                1 -> {
                    devices = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devices", "devices",
                            reader)
                }
                2 -> {
                    alarmType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmType", "alarm_type",
                            reader)
                }
                3 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at", reader)
                }
                4 -> {
                    startAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "start_at",
                            reader)
                }
                else -> {
                    // Drops the unmatched name and its value together, whatever the value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always produces the base domestic type, so this adapter never yields a
        // GaltalorFireDomesticAlarm.
        val result = GaltalorDomesticAlarm()
        result.alarmId = alarmId ?: result.alarmId
        // A missing devices key and "devices": [] both end up as an empty list.
        result.devices = devices ?: result.devices
        result.alarmType = alarmType ?: result.alarmType
        result.endAt = endAt ?: result.endAt
        result.startAt = startAt ?: result.startAt
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorDomesticAlarm?) {
        val toJson = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alarm_id")
        this.stringAdapter.toJson(writer, toJson.alarmId)
        writer.name("devices")
        // Written as a JSON array of strings; an empty list is written as [].
        this.listOfStringAdapter.toJson(writer, toJson.devices)
        writer.name("alarm_type")
        this.stringAdapter.toJson(writer, toJson.alarmType)
        writer.name("end_at")
        this.stringAdapter.toJson(writer, toJson.endAt)
        writer.name("start_at")
        this.stringAdapter.toJson(writer, toJson.startAt)
        writer.endObject()
    }
}
