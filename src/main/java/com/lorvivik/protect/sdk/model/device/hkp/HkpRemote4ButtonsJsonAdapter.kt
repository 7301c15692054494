/*
 * Converts HkpRemote4Buttons to and from a JSON object with snake_case keys, using Moshi. The
 * constructor resolves one delegate adapter per value type from the given Moshi instance, and both
 * directions share them. fromJson matches each key to an index in the options table and parses its
 * value into a local holder. It then builds a default instance and overwrites only the fields the
 * JSON supplied. toJson writes the fields back under the same keys, in the same order as the
 * options table.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HkpRemote4ButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<HkpRemote4Buttons>() {
  /**
   * selectName returns a key's position in this list, and fromJson branches 0 to 22 depend on that
   * position. Inserting or reordering a name shifts every later branch onto the wrong field, so
   * the list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior",
      "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
      "into_subscription", "master", "push_to_talk_available", "repeater", "update_available",
      "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
      "site_id", "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * One adapter is shared by every non-null string field. The property name passed last only
   * labels lookup failures and does not restrict where the adapter is used.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "boxId")

  /**
   * The primitive int type gives a non-null Int adapter, so cvr_span must be a JSON number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition>
          = moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFullGsm")

  /**
   * This is the only array field, and it accepts JSON null, unlike the object and string fields
   * above.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>
          = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter, but room_id is the one string field allowed to be JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?>
          = moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings>
          = moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus>
          = moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior>
          = moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HkpRemote4Buttons")
      append(')')
  }

  /**
   * Absent keys leave the instance's defaults in place. Explicit nulls throw for every field
   * except repeated_device and room_id. Unknown keys are ignored.
   */
  override fun fromJson(reader: JsonReader): HkpRemote4Buttons {
      var boxId: String? = null
      var cvrSpan: Int? = null
      var deviceDefinition: LorvivikProtectDeviceDefinition? = null
      var deviceId: String? = null
      var isFullGsm: Boolean? = null
      var isIntoSubscription: Boolean? = null
      var isMaster: Boolean? = null
      var isPushToTalkAvailable: Boolean? = null
      var isRepeater: Boolean? = null
      var isUpdateAvailable: Boolean? = null
      var label: String? = null
      var mac: String? = null
      var providerId: String? = null
      var radioIdentifier: String? = null
      var repeatedDevice: Array<String>? = null
      var roomId: String? = null
      var settings: GaltalorDeviceSettings? = null
      var siteId: String? = null
      var lorvivikOneType: String? = null
      var status: GaltalorDeviceStatus? = null
      var version: String? = null
      var videoBackend: String? = null

      // For the two nullable fields, a null local cannot tell "key absent" from "key present with
      // null". These flags record presence so that an explicit null can still replace the default.
      var repeatedDeviceSet: Boolean = false
      var roomIdSet: Boolean = false

      var behavior: HkpDeviceBehavior? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // Returns -1 for a name not in options, and that case is handled by the skip branch
          // below.
          when (reader.selectName(options)) {
              0 -> {
                  // Util.unexpectedNull builds a JsonDataException naming both the property and
                  // the JSON key, plus the reader's path. A JSON null here therefore aborts the
                  // whole parse instead of leaving a default.
                  behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                          "behavior",
                          "behavior",
                          reader
                  )
              }
              1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId",
                      "box_id", reader)
              // A null value throws here, while a non-numeric value fails inside intAdapter
              // itself.
              2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
                      "cvr_span", reader)
              3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
              4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                          "device_id", reader)
              5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
                      "is_full_gsm", reader)
              6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription",
                      "into_subscription", reader)
              7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                      "master", reader)
              8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable",
                      "push_to_talk_available", reader)
              9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
                          "repeater", reader)
              10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable",
                      "update_available", reader)
              11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                      "label", reader)
              12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac",
                      reader)
              13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
                      "provider_id", reader)
              14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier",
                      "radio_identifier", reader)
              15 -> {
                  // No null check here: {"repeated_device": null} stores null and still marks the
                  // key as seen.
                  repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                  repeatedDeviceSet = true
              }
              16 -> {
                  roomId = nullableStringAdapter.fromJson(reader)
                  roomIdSet = true
              }
              17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
                  "settings", reader)
              18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                      "site_id", reader)
              19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType",
                      "lorvivik_one_type", reader)
              20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                  "status", reader)
              21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                      "version", reader)
              22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
                      "video_backend", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The name must be skipped before its value. Skipping only the value would leave
                  // the reader positioned on the value of an unrecognised key.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace. It is only reached when hasNext is false, so a truncated
      // object fails here.
      reader.endObject()

      // The no-argument constructor supplies the defaults that any missing key falls back to.
      val result = HkpRemote4Buttons()
      // The elvis keeps the default when the key was absent. For example, {"label":"Hall"}
      // replaces only label, and the other 22 fields stay as constructed.
      result.behavior = behavior ?: result.behavior
      result.boxId = boxId ?: result.boxId
      result.cvrSpan = cvrSpan ?: result.cvrSpan
      result.deviceDefinition = deviceDefinition ?: result.deviceDefinition
      result.deviceId = deviceId ?: result.deviceId
      result.isFullGsm = isFullGsm ?: result.isFullGsm
      result.isIntoSubscription = isIntoSubscription ?: result.isIntoSubscription
      result.isMaster = isMaster ?: result.isMaster
      result.isPushToTalkAvailable = isPushToTalkAvailable ?: result.isPushToTalkAvailable
      result.isRepeater = isRepeater ?: result.isRepeater
      result.isUpdateAvailable = isUpdateAvailable ?: result.isUpdateAvailable
      result.label = label ?: result.label
      result.mac = mac ?: result.mac
      result.providerId = providerId ?: result.providerId
      result.radioIdentifier = radioIdentifier ?: result.radioIdentifier
      // Presence, not nullness, decides here. With {"repeated_device": null} the flag is true, so
      // null overwrites even a non-null default; with the key absent, the default survives.
      result.repeatedDevice =  if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
      result.roomId = if (roomIdSet) roomId else result.roomId
      result.settings = settings ?: result.settings
      result.siteId = siteId ?: result.siteId
      result.lorvivikOneType = lorvivikOneType ?: result.lorvivikOneType
      result.status = status ?: result.status
      result.version = version ?: result.version
      result.videoBackend = videoBackend ?: result.videoBackend

      return result
  }

  /**
   * Writes one object whose keys match the options table, so its output can be read back by
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: HkpRemote4Buttons?) {
      // Refuses a null root value. Callers needing null support must wrap the adapter with
      // nullSafe(), as the message says.
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // If a non-null field holds null at runtime, its delegate adapter decides the outcome; this
      // method does not check.
      writer.beginObject()

      writer.name("behavior")
      hkpDeviceBehaviorAdapter.toJson(writer, value.behavior)

      writer.name("box_id")
      stringAdapter.toJson(writer, value.boxId)

      writer.name("cvr_span")
      intAdapter.toJson(writer, value.cvrSpan)

      writer.name("device_definition")
      lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value.deviceDefinition)

      writer.name("device_id")
      stringAdapter.toJson(writer, value.deviceId)

      writer.name("is_full_gsm")
      booleanAdapter.toJson(writer, value.isFullGsm)

      writer.name("into_subscription")
      booleanAdapter.toJson(writer, value.isIntoSubscription)

      writer.name("master")
      booleanAdapter.toJson(writer, value.isMaster)

      writer.name("push_to_talk_available")
      booleanAdapter.toJson(writer, value.isPushToTalkAvailable)

      writer.name("repeater")
      booleanAdapter.toJson(writer, value.isRepeater)

      writer.name("update_available")
      booleanAdapter.toJson(writer, value.isUpdateAvailable)

      writer.name("label")
      stringAdapter.toJson(writer, value.label)

      writer.name("mac")
      stringAdapter.toJson(writer, value.mac)

      writer.name("provider_id")
      stringAdapter.toJson(writer, value.providerId)

      writer.name("radio_identifier")
      stringAdapter.toJson(writer, value.radioIdentifier)

      // With Moshi's default of serializeNulls off, a null repeatedDevice drops this key from the
      // output. Reading that output back then keeps the default rather than restoring null.
      writer.name("repeated_device")
      nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)

      // Same null handling as repeated_device: a null roomId is omitted unless the writer
      // serializes nulls.
      writer.name("room_id")
      nullableStringAdapter.toJson(writer, value.roomId)

      writer.name("settings")
      galtalorDeviceSettingsAdapter.toJson(writer, value.settings)

      writer.name("site_id")
      stringAdapter.toJson(writer, value.siteId)

      writer.name("lorvivik_one_type")
      stringAdapter.toJson(writer, value.lorvivikOneType)

      writer.name("status")
      galtalorDeviceStatusAdapter.toJson(writer, value.status)

      writer.name("version")
      stringAdapter.toJson(writer, value.version)

      writer.name("video_backend")
      stringAdapter.toJson(writer, value.videoBackend)
      // Closes the object opened by beginObject. Every field above must be written between the two
      // calls.
      writer.endObject()
  }
}
