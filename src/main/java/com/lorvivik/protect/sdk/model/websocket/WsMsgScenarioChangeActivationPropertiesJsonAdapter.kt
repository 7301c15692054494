/*
 * Moshi adapter converting a JSON object with four nullable security scenarios to and from
 * WsMsgScenarioChangeActivationProperties. fromJson walks the object once, matching each name
 * against options by index and decoding every value through one shared SecurityScenario adapter,
 * while per-field flags record which keys actually appeared. Only after the object closes does it
 * build a default instance and overwrite the flagged fields, so absent keys keep the constructor
 * defaults. toJson writes all four names in a fixed order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WsMsgScenarioChangeActivationPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgScenarioChangeActivationProperties>() {
  /**
   * Index order here must match the when branches in fromJson: scenario_alarm is 0 through
   * scenario_partial at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scenario_alarm", "scenario_arm", "scenario_disarm",
      "scenario_partial")

  /**
   * One adapter serves all four fields because they share the same nullable type.
   */
  private val nullableSecurityScenarioAdapter: JsonAdapter<SecurityScenario?> =
      moshi.adapter<SecurityScenario>(SecurityScenario::class.java, emptySet(), "scenarioAlarm")

  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("WsMsgScenarioChangeActivationProperties").append(')')
  }

  override fun fromJson(reader: JsonReader): WsMsgScenarioChangeActivationProperties {
    // The flags tell a key given as JSON null apart from a missing key: {"scenario_arm": null}
    // sets _scenarioArm to null with its flag true, so the result's scenarioArm becomes null,
    // while omitting the key leaves whatever the default constructor assigned.
    var _set__scenarioAlarm: Boolean = false
    var _scenarioAlarm: SecurityScenario? = null

    var _set__scenarioArm: Boolean = false
    var _scenarioArm: SecurityScenario? = null

    var _set__scenarioDisarm: Boolean = false
    var _scenarioDisarm: SecurityScenario? = null

    var _set__scenarioPartial: Boolean = false
    var _scenarioPartial: SecurityScenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // scenario_alarm
          _scenarioAlarm = nullableSecurityScenarioAdapter.fromJson(reader)
          _set__scenarioAlarm = true
        }
        1 -> {
          // scenario_arm
          _scenarioArm = nullableSecurityScenarioAdapter.fromJson(reader)
          _set__scenarioArm = true
        }
        2 -> {
          // scenario_disarm
          _scenarioDisarm = nullableSecurityScenarioAdapter.fromJson(reader)
          _set__scenarioDisarm = true
        }
        3 -> {
          // scenario_partial
          _scenarioPartial = nullableSecurityScenarioAdapter.fromJson(reader)
          _set__scenarioPartial = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with the no-argument constructor and filled afterwards; if a key repeats in the input,
    // the loop has already kept its last value.
    val _result = WsMsgScenarioChangeActivationProperties()
    _result.scenarioAlarm = if (_set__scenarioAlarm) _scenarioAlarm else _result.scenarioAlarm
    _result.scenarioArm = if (_set__scenarioArm) _scenarioArm else _result.scenarioArm
    _result.scenarioDisarm = if (_set__scenarioDisarm) _scenarioDisarm else _result.scenarioDisarm
    _result.scenarioPartial = if (_set__scenarioPartial) _scenarioPartial else _result.scenarioPartial
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgScenarioChangeActivationProperties?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scenario_alarm")
    nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioAlarm)
    writer.name("scenario_arm")
    nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioArm)
    writer.name("scenario_disarm")
    nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioDisarm)
    writer.name("scenario_partial")
    nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioPartial)
    writer.endObject()
  }
}
