/*
 * Converts HkpGateway objects to and from JSON objects with snake_case keys through Moshi. Reading
 * matches each key against a fixed name table by index and decodes its value with a delegate
 * adapter for that type. Each value is held in a local until the object closes, and then only the
 * fields that were present are copied onto a new HkpGateway. Writing emits every property under
 * its key in the table's order. The delegate adapters are resolved once, from the Moshi instance
 * in the constructor, and shared by all calls.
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

class HkpGatewayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpGateway>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson; inserting a name here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_integrated_siren",
      "behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
      "into_subscription", "master", "push_to_talk_available", "repeater", "update_available",
      "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
      "site_id", "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * One Boolean adapter is shared by all seven boolean fields; the name passed is only the first
   * field that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasIntegratedSiren")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Non-null String adapter shared by every required string field; a JSON null read through it
   * fails the null check in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java,
      emptySet(), "deviceDefinition")

  /**
   * Types.arrayOf builds the String[] type, so repeated_device is read and written as a JSON
   * array, and null is allowed.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter but declared nullable, so a JSON null for room_id is stored
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(GaltalorDeviceSettings::class.java,
      emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(GaltalorDeviceStatus::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HkpGateway").append(')')
  }

  /**
   * A JSON null for any non-nullable field throws through Util.unexpectedNull, which names both
   * the property and its JSON key. A missing key is not an error and leaves the instance default.
   */
  override fun fromJson(reader: JsonReader): HkpGateway {
    // A null local means the key has not been seen yet; this works only for fields whose JSON
    // value can never be null.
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
    // Tracks presence separately because null is a legal value here: {"repeated_device": null}
    // clears the default, while a missing key keeps it.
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
      // selectName returns the key's index in options, for example "box_id" gives 2, or -1 for a
      // name not in the table. A repeated key is simply read again, and its last value wins.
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
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        17 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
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
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the result is built only after the whole object has been read.
    reader.endObject()

    // Properties absent from the JSON keep the defaults of a new instance
    val result = HkpGateway()
    // The elvis falls back to the default only when the local is still null, which for these
    // fields means the key was absent.
    result.hasIntegratedSiren = hasIntegratedSiren ?: result.hasIntegratedSiren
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
    // Chooses on the flag rather than with ?:, so an explicit null from the JSON overwrites the
    // default.
    result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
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
   * Adapters for non-null types reject a null value; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: HkpGateway?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe()"
          + " to write nullable values.")
    }
    // Every property is written on each call, with no skipping of defaults, and the keys come out
    // in the same order as in options.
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
    booleanAdapter.toJson(writer,
        value.isPushToTalkAvailable)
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
    // The nullable adapter writes a JSON null when the array is null, so the key always appears in
    // the output.
    nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
    writer.name("room_id")
    // Same as repeated_device: a null room_id is written as an explicit JSON null.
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
