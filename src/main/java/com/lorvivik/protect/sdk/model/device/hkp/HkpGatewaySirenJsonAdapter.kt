/*
 * Converts HkpGatewaySiren objects to and from JSON objects with snake_case keys using Moshi.
 * Reading walks the object once, matching each key against a fixed option table and decoding it
 * through a delegate adapter for its type. Results are held in local variables and copied onto a
 * freshly constructed HkpGatewaySiren only after the object closes, so keys missing from the input
 * keep that object's defaults. Writing emits all 24 keys in the same order as the option table.
 * Reading and writing share delegate adapters that are built once, in the constructor, from the
 * supplied Moshi instance.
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

/**
 * The Moshi instance is used only during construction to look up delegate adapters and is not kept
 * as a field.
 */
class HkpGatewaySirenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpGatewaySiren>() {
  /**
   * A name's position in this list is the index selectName returns, so branch 0 in fromJson means
   * has_integrated_siren and branch 23 means video_backend; inserting or reordering a name shifts
   * every later branch, and the when block must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_integrated_siren",
      "behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
      "into_subscription", "master", "push_to_talk_available", "repeater", "update_available",
      "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
      "site_id", "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * One delegate serves all six Boolean fields; the trailing name argument only labels the lookup
   * with the first field that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasIntegratedSiren")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every non-null String field from box_id through video_backend, while roomId goes
   * through a separate nullable adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "boxId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Typed as nullable because repeated_device may legitimately be JSON null, unlike most fields
   * here.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpGatewaySiren)"

  /**
   * Each local starts as null, meaning its key has not been seen yet, and a later duplicate key
   * simply overwrites the earlier value. An explicit JSON null for any non-nullable field aborts
   * parsing through Util.unexpectedNull, which reports both the property name and the JSON key.
   */
  override fun fromJson(reader: JsonReader): HkpGatewaySiren {
    var hasIntegratedSiren: Boolean? = null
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
    // For the two nullable properties a null local cannot tell an absent key from an explicit
    // null, so these flags record that the key appeared at all.
    var shouldWriteRepeatedDevice = false
    var roomId: String? = null
    var shouldWriteRoomId = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasIntegratedSiren = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasIntegratedSiren", "has_integrated_siren", reader)

        1 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("behavior", "behavior", reader)

        2 -> boxId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("boxId", "box_id", reader)

        3 -> cvrSpan = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cvrSpan", "cvr_span", reader)

        4 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinition", "device_definition", reader)

        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceId", "device_id", reader)

        6 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)

        7 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)

        8 -> isMaster = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMaster", "master", reader)

        9 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)

        10 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRepeater", "repeater", reader)

        11 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUpdateAvailable", "update_available", reader)

        12 -> label = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("label", "label", reader)

        13 -> mac = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mac", "mac", reader)

        14 -> providerId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerId", "provider_id", reader)

        15 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)

        16 -> {
          // A null result is accepted here, and setting the flag ensures that {"repeated_device":
          // null} clears the default instead of being ignored like a missing key.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          shouldWriteRepeatedDevice = true
        }

        17 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          shouldWriteRoomId = true
        }

        18 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("settings", "settings", reader)

        19 -> siteId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("siteId", "site_id", reader)

        20 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)

        21 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)

        22 -> version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "version", reader)

        23 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoBackend", "video_backend", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before building the result leaves the reader positioned just
    // after this object for the caller.
    reader.endObject()
    // The instance comes from its no-argument constructor, and each property falls back to the
    // value that constructor set; for example, input of only {"label":"Hall"} yields an object
    // whose label is "Hall" and whose other properties keep their constructor values.
    return HkpGatewaySiren().apply {
      this.hasIntegratedSiren = hasIntegratedSiren ?: this.hasIntegratedSiren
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
      // Here the flag, not nullness, decides: a present but null repeated_device writes null,
      // while an absent one keeps the default.
      this.repeatedDevice = if (shouldWriteRepeatedDevice) repeatedDevice else this.repeatedDevice
      this.roomId = if (shouldWriteRoomId) roomId else this.roomId
      this.settings = settings ?: this.settings
      this.siteId = siteId ?: this.siteId
      this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
      this.status = status ?: this.status
      this.version = version ?: this.version
      this.videoBackend = videoBackend ?: this.videoBackend
    }
  }

  /**
   * Output always contains the same 24 names in option-table order, whichever keys were present
   * when the object was read.
   */
  override fun toJson(writer: JsonWriter, value: HkpGatewaySiren?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_integrated_siren")
    booleanAdapter.toJson(writer, value.hasIntegratedSiren)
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
    writer.name("repeated_device")
    // repeatedDevice and roomId may be null here; with a writer that does not serialize nulls,
    // Moshi drops the name as well as the value.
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
