/*
 * Converts between a JSON object and a `WsMsgAlarm`, mapping its snake_case names to the
 * properties, including the three inherited from the base message. `fromJson` reads each known
 * field into a nullable local. It then copies only the fields it saw onto a new instance, so
 * missing fields keep their declared defaults. `toJson` writes all eight fields every time.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class WsMsgAlarmJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgAlarm>() {

  /**
   * `selectName` returns the position of a name in this list, and the `when` branches in
   * `fromJson` depend on that order: 0 is "end_at" and 7 is "site_id". Reordering the list without
   * updating the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_at", "manual_alarm",
      "start_at", "start_siren_at", "type", "device_id", "key", "site_id")

  /**
   * This one String adapter serves all seven string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "endAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
     emptySet(), "manualAlarm")

  override fun fromJson(reader: JsonReader): WsMsgAlarm {
    reader.beginObject()
    // Null here means "not seen in the JSON". A present field can never leave its local null,
    // because a JSON null throws first.
    var endAt: String? = null
    var manualAlarm: Boolean? = null
    var startAt: String? = null
    var startSirenAt: String? = null
    var type: String? = null
    var deviceId: String? = null
    var key: String? = null
    var siteId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws `JsonDataException` and does not fall back to the default. For
        // example, {"end_at": null} fails, while leaving out "end_at" gives "".
        0 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
           reader)
        1 -> manualAlarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "manualAlarm", "manual_alarm", reader)
        2 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
           "start_at", reader)
        3 -> startSirenAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "startSirenAt", "start_siren_at", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
           reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
           "device_id", reader)
        6 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        7 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
           "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name. Otherwise the next pass of the loop
          // would try to read the value as a field name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object when the method returns.
    reader.endObject()

    // Absent fields keep their defaults. For example, {"key":"alarm.end","site_id":"7"} gives type
    // "", manualAlarm false and startAt "". If a name appears twice, the last value wins, because
    // its local is overwritten.
    return WsMsgAlarm().apply {
        this.endAt = endAt ?: this.endAt
        this.manualAlarm = manualAlarm ?: this.manualAlarm
        this.startAt = startAt ?: this.startAt
        this.startSirenAt = startSirenAt ?: this.startSirenAt
        this.type = type ?: this.type
        this.deviceId = deviceId ?: this.deviceId
        this.key = key ?: this.key
        this.siteId = siteId ?: this.siteId
    }
  }

  override fun toJson(writer: JsonWriter, value: WsMsgAlarm?) {
    // A null value stops here with a `NullPointerException`. That check is why `value!!` below
    // cannot fail.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Every field is written, including empty strings and a false `manualAlarm`, so the output
    // always has the same eight names.
    writer.name("end_at")
    stringAdapter.toJson(writer, value!!.endAt)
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

  override fun toString(): String {
    return "GeneratedJsonAdapter(WsMsgAlarm)"
  }
}
