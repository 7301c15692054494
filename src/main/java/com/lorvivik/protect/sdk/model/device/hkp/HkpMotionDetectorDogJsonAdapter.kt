/*
 * Converts JSON objects to and from HkpMotionDetectorDog with Moshi. The constructor builds one
 * adapter per value type from the given Moshi instance, and both directions share them, so one
 * stringAdapter handles every required text field. fromJson matches each key against the options
 * table, keeps the decoded value in a local, and then copies only the keys it read onto a newly
 * constructed object. toJson writes all twenty-three keys in the same order as the options table.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import app.common.helpers.CommonHelpers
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

class HkpMotionDetectorDogJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorDog>() {
  /**
   * Each name's position in this list is the branch number that selectName returns in fromJson, so
   * "behavior" is 0, "device_id" is 4 and "video_backend" is 22. Inserting, removing or reordering
   * a name shifts every later index, and the when branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
      "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, HkpDeviceBehavior::class.java, "behavior", "moshi.adapter(HkpDeviceB…, emptySet(), \"behavior\")")

  private val stringAdapter: JsonAdapter<String> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "boxId", "moshi.adapter(String::cl…mptySet(),\n      \"boxId\")")

  /**
   * Requests the primitive int type, so cvr_span is read and written as a JSON number.
   */
  private val intAdapter: JsonAdapter<Int> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Int::class.javaPrimitiveType!!, "cvrSpan", "moshi.adapter(Int::class…a, emptySet(), \"cvrSpan\")")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, LorvivikProtectDeviceDefinition::class.java, "deviceDefinition", "moshi.adapter(LorvivikProte…et(), \"deviceDefinition\")")

  private val booleanAdapter: JsonAdapter<Boolean> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaPrimitiveType!!, "isFullGsm",
          "moshi.adapter(Boolean::c…Set(),\n      \"isFullGsm\")")

  /**
   * Used only for repeated_device, and its result is stored without a null check, unlike the
   * results of the required-field adapters.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      CommonHelpers.moshiArrayAdapter(moshi, Types.arrayOf(String::class.java), "repeatedDevice", "moshi.adapter(Types.arra…ySet(), \"repeatedDevice\")")

  /**
   * Used only for room_id. Unlike stringAdapter, its result is not null-checked in fromJson, so
   * room_id may hold an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "roomId", "moshi.adapter(String::cl…    emptySet(), \"roomId\")")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, GaltalorDeviceSettings::class.java, "settings", "moshi.adapter(GaltalorDevic…, emptySet(), \"settings\")")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, GaltalorDeviceStatus::class.java, "status", "moshi.adapter(GaltalorDevic…va, emptySet(), \"status\")")

  override fun toString(): String = "GeneratedJsonAdapter(" + "HkpMotionDetectorDog" + ")"

  /**
   * Reads exactly one JSON object. A JSON null under any key other than repeated_device and
   * room_id throws the JsonDataException that Util.unexpectedNull builds from the property name,
   * the JSON key and the reader path. If a key appears twice, the later value overwrites the
   * local, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): HkpMotionDetectorDog {
    reader.beginObject()

    // Each local stays null until its key is read, and the apply block below treats that null as
    // "key absent".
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
    // For this field null is a legal decoded value, so null cannot also mean "absent". The flag
    // records that the key was present.
    var repeatedDeviceSet = false
    var repeatedDevice: Array<String>? = null
    var roomIdSet = false
    var roomId: String? = null
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null

    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 for a name that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // A required field: the object cannot be built with a missing value here, so a JSON null
          // fails immediately instead of leaving the default.
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior", reader)
        }

        1 -> {
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
        }

        2 -> {
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
        }

        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        }

        4 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        }

        5 -> {
          isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
        }

        6 -> {
          isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }

        7 -> {
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "master", reader)
        }

        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }

        9 -> {
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
        }

        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        }

        11 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }

        12 -> {
          mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        }

        13 -> {
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
        }

        14 -> {
          radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }

        15 -> {
          // Stores a JSON null as well. Setting the flag means {"repeated_device": null} clears
          // the default, whereas leaving the key out keeps it.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }

        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }

        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
        }

        18 -> {
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id", reader)
        }

        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        }

        20 -> {
          status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }

        21 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        }

        22 -> {
          videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which the loop stops in front of once hasNext is false.
    reader.endObject()
    // Starts from the no-argument constructor's defaults and overwrites a property only when its
    // key was read. For example, JSON without "cvr_span" leaves cvrSpan at whatever
    // HkpMotionDetectorDog() assigns.
    val result = HkpMotionDetectorDog().apply {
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
      // Uses the flag instead of the elvis operator, so an explicit JSON null replaces the default
      // but a missing key does not.
      this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
      this.roomId = if (roomIdSet) roomId else this.roomId
      this.settings = settings ?: this.settings
      this.siteId = siteId ?: this.siteId
      this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
      this.status = status ?: this.status
      this.version = version ?: this.version
      this.videoBackend = videoBackend ?: this.videoBackend
    }
    return result
  }

  /**
   * Writes all twenty-three keys on every call, in the same order as options, whatever the
   * property values are. A null object is rejected instead of being written as JSON null, as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value: HkpMotionDetectorDog?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.name("repeated_device")
    // These are the two nullable properties, so they use the adapters whose results fromJson
    // accepts as null.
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
