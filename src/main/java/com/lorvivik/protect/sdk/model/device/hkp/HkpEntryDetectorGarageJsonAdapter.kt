/*
 * Converts between JSON objects and HkpEntryDetectorGarage instances for Moshi, mapping the 23
 * snake_case JSON keys onto the object's properties. The delegate adapters are built once from the
 * supplied Moshi and reused for every read and write. Reading collects each value into a local,
 * then copies the locals onto a freshly constructed HkpEntryDetectorGarage, so any key that is
 * absent keeps that object's default. Writing emits every property under its JSON key in a fixed
 * order. The adapter holds no per-call state, so one instance can serve repeated calls.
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
import com.squareup.moshi.internal.Util.unexpectedNull

class HkpEntryDetectorGarageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpEntryDetectorGarage>() {
  /**
   * Key order matters: selectName returns the position of the matched key, and fromJson's when
   * branches 0 to 22 depend on this exact order, so a new key must be added here and in a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One String adapter serves every non-null string property, such as box_id, device_id, label,
   * mac and version.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(
      LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!, emptySet(), "isFullGsm")

  /**
   * Used only for repeated_device, which, unlike most properties here, may hold an explicit JSON
   * null.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(
      Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(
      GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(
      GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorGarage)"

  /**
   * Requires the reader to be at the start of an object and leaves it just past that object's end.
   */
  override fun fromJson(reader: JsonReader): HkpEntryDetectorGarage {
    reader.beginObject()
    // A null local means the key has not been seen, because JSON null is rejected for these
    // properties.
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
    // repeated_device and room_id accept null as a real value, so a separate flag tells "sent as
    // null" apart from "never sent".
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // A key that appears twice is read twice, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a non-null property, a JSON null throws an error that names both the Kotlin property
        // and the JSON key, so a bad payload fails here rather than building a half-filled object.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?:
            throw unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw unexpectedNull("cvrSpan", "cvr_span",
            reader)
        3 -> deviceDefinition =
            lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
            throw unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // There is no null check here, and the flag records that the key was present even when its
        // value was null.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?:
            throw unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("siteId", "site_id",
            reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?:
            throw unexpectedNull("status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults come from the no-argument constructor, and only keys that were read override
    // them; for example, a payload without cvr_span leaves cvrSpan at whatever
    // HkpEntryDetectorGarage() set.
    return HkpEntryDetectorGarage().apply {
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
      // With {"repeated_device": null}, the flag is true and the default is replaced by null; with
      // the key absent, the default is kept.
      this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
      this.roomId = if (roomIdSet) roomId else this.roomId
      this.settings = settings ?: this.settings
      this.siteId = siteId ?: this.siteId
      this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
      this.status = status ?: this.status
      this.version = version ?: this.version
      this.videoBackend = videoBackend ?: this.videoBackend
    }
  }

  /**
   * Writes one object with all 23 keys in options order, so output from this method can be read
   * back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: HkpEntryDetectorGarage?) {
    if (value == null) {
      // The adapter does not write JSON null for the whole object; callers that need that wrap it
      // with nullSafe(), as the message says.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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

    // These two properties go through nullable adapters, so a null value is handed to the writer
    // instead of failing.
    writer.name("repeated_device")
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

    writer.endObject()
  }
}
