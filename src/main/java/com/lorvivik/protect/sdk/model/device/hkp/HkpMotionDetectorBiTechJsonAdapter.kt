/*
 * Converts HkpMotionDetectorBiTech to and from a JSON object with snake_case keys using Moshi. The
 * constructor resolves one delegate adapter per value type, and several keys share the same
 * delegate. fromJson matches each key against a fixed options table by index and buffers the
 * values in locals. It then copies them onto a freshly constructed object, so the object's own
 * defaults survive for any key the JSON lacks. toJson writes all 23 keys in the same order on
 * every call. Most keys reject an explicit JSON null; repeated_device and room_id accept it.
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
 * Delegate adapters are resolved once, when the adapter is constructed, and reused by every later
 * read and write.
 */
class HkpMotionDetectorBiTechJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpMotionDetectorBiTech>() {
  /**
   * Position in this table is the index that selectName returns and that the branches in fromJson
   * match on. For example, "mac" is 12 and "video_backend" is 22, so inserting or reordering a
   * name means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One adapter serves every non-null string key (box_id, device_id, label, mac and others); the
   * name passed here is just the first property that asks for it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six boolean flags, from is_full_gsm through update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Reads a JSON array of strings, and unlike the plain adapters its result may be null.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * A null local means the key has not been seen yet, which is only unambiguous for keys that are
   * not allowed to hold null.
   */
  override fun fromJson(reader: JsonReader): HkpMotionDetectorBiTech {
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
    // Because null is a legal value for repeated_device, this flag separates an explicit null from
    // an absent key; roomIdSet does the same for room_id.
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
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once with an exception naming both the Kotlin property
          // and the JSON key; every non-null branch below follows this pattern.
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
              "behavior", reader)
        }
        1 -> {
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
              reader)
        }
        2 -> {
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
              reader)
        }
        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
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
          isIntoSubscription = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }
        7 -> {
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
              "master", reader)
        }
        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }
        9 -> {
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
              "repeater", reader)
        }
        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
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
          radioIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }
        15 -> {
          // A null here is kept, not rejected, and the flag records that the key was present.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settings", "settings", reader)
        }
        18 -> {
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
              reader)
        }
        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType",
              "lorvivik_one_type", reader)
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
          videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
              "video_backend", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        else -> {}
      }
    }
    // endObject must follow the loop so the reader is positioned after this object for any
    // enclosing parse.
    reader.endObject()
    // The no-argument constructor supplies defaults, and each assignment replaces one only when
    // the key was read. For example, {"label":"Hall"} changes only label, and cvr_span keeps
    // whatever the constructor set.
    return HkpMotionDetectorBiTech().also {
      it.behavior = behavior ?: it.behavior
      it.boxId = boxId ?: it.boxId
      it.cvrSpan = cvrSpan ?: it.cvrSpan
      it.deviceDefinition = deviceDefinition ?: it.deviceDefinition
      it.deviceId = deviceId ?: it.deviceId
      it.isFullGsm = isFullGsm ?: it.isFullGsm
      it.isIntoSubscription = isIntoSubscription ?: it.isIntoSubscription
      it.isMaster = isMaster ?: it.isMaster
      it.isPushToTalkAvailable = isPushToTalkAvailable ?: it.isPushToTalkAvailable
      it.isRepeater = isRepeater ?: it.isRepeater
      it.isUpdateAvailable = isUpdateAvailable ?: it.isUpdateAvailable
      it.label = label ?: it.label
      it.mac = mac ?: it.mac
      it.providerId = providerId ?: it.providerId
      it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
      // {"repeated_device": null} sets the property to null, while omitting the key leaves the
      // constructor's value in place.
      it.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else it.repeatedDevice
      it.roomId = if (roomIdSet) roomId else it.roomId
      it.settings = settings ?: it.settings
      it.siteId = siteId ?: it.siteId
      it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
      it.status = status ?: it.status
      it.version = version ?: it.version
      it.videoBackend = videoBackend ?: it.videoBackend
    }
  }

  /**
   * A null top-level value is refused here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: HkpMotionDetectorBiTech?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written regardless of whether fromJson would have needed it, and the order
    // matches the options table.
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
    // The nullable delegates handle a null property, so repeated_device and room_id are always
    // emitted even when empty.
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

  /**
   * The capacity of 60 only pre-sizes the builder; the text names the adapted class.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("HkpMotionDetectorBiTech").append(')') }
}
