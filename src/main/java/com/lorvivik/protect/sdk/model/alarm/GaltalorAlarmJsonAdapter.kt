/*
 * Converts GaltalorAlarm to and from a JSON object with the keys alarm_type, end_at and start_at.
 * fromJson matches keys by their index in the options table, so the when branches must follow the
 * order given to Options.of. A key missing from the input leaves the class's empty-string default
 * in place. An explicit JSON null throws, and unknown keys are skipped.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorAlarmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GaltalorAlarm>() {
    /**
     * Index 0 is alarm_type, 1 is end_at and 2 is start_at; reordering these names without
     * reordering the branches stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alarm_type", "end_at",
            "start_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "alarmType")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorAlarm)"

    override fun fromJson(reader: JsonReader): GaltalorAlarm {
        reader.beginObject()
        var alarmType: String? = null
        var endAt: String? = null
        var startAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                 0 -> {
                    alarmType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmType", "alarm_type",
                        reader)
                }
                 1 -> {
                    endAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
                        reader)
                }
                 2 -> {
                    startAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                        "start_at", reader)
                }
                else -> {
                    // Both calls are needed to discard an unrecognised name and its value before
                    // the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the whole object has been read; the ?: fallbacks below keep "" for any
        // key that never appeared.
        val result = GaltalorAlarm()
        result.alarmType = alarmType ?: result.alarmType
        result.endAt = endAt ?: result.endAt
        result.startAt = startAt ?: result.startAt
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorAlarm?) {
        // A null alarm is rejected here, so callers needing nullable output must wrap the adapter
        // with nullSafe().
        val toJson = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alarm_type")
        this.stringAdapter.toJson(writer, toJson.alarmType)
        writer.name("end_at")
        this.stringAdapter.toJson(writer, toJson.endAt)
        writer.name("start_at")
        this.stringAdapter.toJson(writer, toJson.startAt)
        writer.endObject()
    }
}
