/*
 * Converts HkpRemote5Buttons to and from a JSON object with Moshi, mapping snake_case keys to its
 * properties. fromJson matches each key against the options table, reads the value with the
 * adapter for that type, and keeps it in a local variable. Only after the whole object is read
 * does it build a default-constructed HkpRemote5Buttons and overwrite the fields that appeared.
 * toJson writes all 23 keys in the same order as the options table. Nested types are handled by
 * adapters that the Moshi instance supplies when this adapter is constructed.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HkpRemote5ButtonsJsonAdapter(moshi: Moshi): JsonAdapter<HkpRemote5Buttons>() {
  /**
   * selectName returns a key's position in this list, 0 through 22, and that position picks the
   * when branch in fromJson. Reordering or inserting a name therefore requires renumbering those
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "behavior",
      "box_id",
      "cvr_span",
      "device_definition",
      "device_id",
      "is_full_gsm",
      "into_subscription",
      "master",
      "push_to_talk_available",
      "repeater",
      "update_available",
      "label",
      "mac",
      "provider_id",
      "radio_identifier",
      "repeated_device",
      "room_id",
      "settings",
      "site_id",
      "lorvivik_one_type",
      "status",
      "version",
      "video_backend"
   )

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One adapter serves every required String field; the third argument only names a property for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Types.arrayOf builds the String[] type. Unlike most fields, a JSON null read through this
   * adapter is kept instead of rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same type as stringAdapter but kept separate because roomId, unlike the other strings, accepts
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpRemote5Buttons)"

  override fun fromJson(reader: JsonReader): HkpRemote5Buttons {
    // Every local starts as null, meaning the key has not been seen yet.
    var behavior: HkpDeviceBehavior? = null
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
    // A flag is needed because null is a legal value here, so null alone cannot tell an explicit
    // JSON null from a missing key.
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested arrays or objects, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once, and the error names both the Kotlin
          // property and the JSON key.
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("behavior", "behavior", reader)
        }
        1 -> {
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
              reader)
        }
        2 -> {
          // For example, "cvr_span": 30 sets cvrSpan to 30, while "cvr_span": null throws.
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
              "cvr_span", reader)
        }
        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        }
        4 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        5 -> {
          isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
              "is_full_gsm", reader)
        }
        6 -> {
          isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }
        7 -> {
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
              "master", reader)
        }
        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }
        9 -> {
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
              "repeater", reader)
        }
        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        }
        11 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        12 -> {
          mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        }
        13 -> {
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "provider_id", reader)
        }
        14 -> {
          radioIdentifier = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          // Like repeated_device, an explicit null here is recorded through the flag rather than
          // rejected.
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("settings", "settings", reader)
        }
        18 -> {
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
              reader)
        }
        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        }
        20 -> {
          status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        21 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        22 -> {
          videoBackend = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("videoBackend", "video_backend", reader)
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object for its caller.
    reader.endObject()
    // Needs a no-argument constructor and mutable properties. Any field whose key was absent keeps
    // the value the constructor gave it; for example, {"label":"Hall"} changes only label.
    return HkpRemote5Buttons().apply {
      // For the required fields, null after reading can only mean the key was absent, so the elvis
      // operator keeps the default.
      this.behavior = behavior ?: this.behavior
      this.boxId = boxId ?: this.boxId
      this.cvrSpan = cvrSpan ?: this.cvrSpan
      this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
      this.deviceId = deviceId ?: this.deviceId
      this.isFullGsm = isFullGsm ?: this.isFullGsm
      this.isIntoSubscription = isIntoSubscription ?: this.isIntoSubscription
      this.isMaster = isMaster ?: this.isMaster
      this.isPushToTalkAvailable = isPushToTalkAvailable ?: this.isPushToTalkAvailable
      this.isRepeater = isRepeater ?: this.isRepeater
      this.isUpdateAvailable = isUpdateAvailable ?: this.isUpdateAvailable
      this.label = label ?: this.label
      this.mac = mac ?: this.mac
      this.providerId = providerId ?: this.providerId
      this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
      // With the flag, a missing key keeps the default, but an explicit JSON null replaces it.
      this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
      // Same rule as repeatedDevice: an explicit null from the JSON overwrites the default roomId.
      this.roomId = if (roomIdSet) roomId else this.roomId
      this.settings = settings ?: this.settings
      this.siteId = siteId ?: this.siteId
      this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
      this.status = status ?: this.status
      this.version = version ?: this.version
      this.videoBackend = videoBackend ?: this.videoBackend
    }
  }

  override fun toJson(writer: JsonWriter, value: HkpRemote5Buttons?) {
    // A null object at the top level is rejected; callers that need null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value, and the keys use the spellings in the options table, so
    // the output can be read back by fromJson.
    writer.beginObject()
    writer.name("behavior")
    hkpDeviceBehaviorAdapter.toJson(writer, value.behavior)
    writer.name("box_id")
    stringAdapter.toJson(writer, value.boxId)
    writer.name("cvr_span")
    // cvrSpan is written as a JSON number.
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
    writer.name("repeated_device")
    // repeatedDevice and roomId may be null; whether their keys then appear in the output depends
    // on the writer's serializeNulls setting.
    nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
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
    // Closes the object opened at the start of toJson; leaving it out would produce JSON that
    // cannot be read back.
    writer.endObject()
  }
}
