/*
 * Converts a LorvivikProtectDevice to and from a JSON object with snake_case keys, using Moshi.
 * The constructor asks Moshi for one delegate adapter per property type, and the string and
 * boolean adapters are shared by several keys. fromJson matches each key to its position in
 * options, reads the value into a local, and then copies the locals it saw onto a
 * default-constructed device. toJson writes all 23 keys in one fixed order, whatever the values
 * are.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LorvivikProtectDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikProtectDevice>() {
  /**
   * selectName returns a name's position in this list, and that position picks the branch in
   * fromJson; for example "cvr_span" is 2 and "video_backend" is 22. Inserting, removing or
   * reordering a name shifts every later index, so the when branches must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One instance serves every non-null string key (box_id, device_id, label, mac, provider_id,
   * radio_identifier, site_id, lorvivik_one_type, version, video_backend); "boxId" only names the
   * first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFullGsm")

  /**
   * Types.arrayOf builds the String[] array type. Unlike the other delegates, a null read from
   * this adapter is kept rather than rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")


  override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectDevice)"

  override fun fromJson(reader: JsonReader): LorvivikProtectDevice {
    // Every local starts as null, meaning the key has not been seen yet; the non-null branches
    // below never store null, so null later still means absent.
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
    // Nullable fields track presence separately, since an explicit null must still be applied.
    var repeatedDevice: Array<String>? = null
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
    // If a key appears twice, its later value overwrites the earlier one, because each branch
    // simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key makes the delegate return null. Util.unexpectedNull then
        // builds a JsonDataException naming the Kotlin property, the JSON key and the reader's
        // path, and that exception is thrown here.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "boxId",
            "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        // Same rule as the other required keys: a JSON null for device_definition throws instead
        // of being stored.
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "radioIdentifier", "radio_identifier", reader)
        // repeated_device and room_id are the only keys that accept a JSON null. The branch
        // records presence alongside the value so the copy step can tell a null value from a
        // missing key.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the name that selectName left unmatched, and skipValue then discards
          // the whole value, nested objects included, so the loop stays on the next name.
          reader.skipValue()
        }
      }
    }
    // endObject expects the closing brace next; the loop only stops when hasNext reports no more
    // names.
    reader.endObject()

    // The no-arg constructor supplies the values that keys missing from the JSON keep.
    val result = LorvivikProtectDevice()
    return result.apply {
      // The elvis keeps the constructor default when the key was absent. For example, JSON holding
      // only "label": "Hall" yields a device whose label is "Hall" and whose 22 other properties
      // are at their defaults.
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
      // The flag, not a null check, decides here, so an explicit JSON null can replace a non-null
      // default.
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
   * Only a non-null device can be written; callers that may pass null must use the nullSafe()
   * wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value: LorvivikProtectDevice?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when it holds its default value. The key order matches options,
    // although fromJson does not depend on the order.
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
    // A null array goes through the nullable adapter as a JSON null; Moshi's writer drops the
    // whole name and null pair unless serializeNulls is enabled.
    nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
    writer.name("room_id")
    // room_id follows the same null handling as repeated_device above.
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
    // Closing the object completes the record; the writer's own nesting checks reject an endObject
    // that has no matching beginObject.
    writer.endObject()
  }
}
