/*
 * Converts HkpRemote2Buttons objects to and from JSON objects with Moshi, mapping 23 snake_case
 * keys onto its properties. The constructor asks the Moshi instance for one delegate adapter per
 * value type, and both directions pass each value through those delegates. Reading gathers values
 * into nullable locals, then builds a default-constructed object and overwrites only the
 * properties whose keys appeared, so absent keys keep the class defaults. Writing emits every key
 * in one fixed order, whatever the input held.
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

public class HkpRemote2ButtonsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HkpRemote2Buttons>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so inserting
   * or reordering a name means renumbering every branch of the when that follows.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior",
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
      "video_backend")

  /**
   * The last argument of each lookup is a property name that Moshi carries for labelling that
   * adapter; it does not limit which properties may use the adapter.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every non-null String property (box_id, device_id, label, mac, provider_id,
   * radio_identifier, site_id, lorvivik_one_type, version and video_backend), since they all need
   * the same conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(),
      "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Typed as nullable because repeated_device may legitimately be JSON null, unlike the fields
   * served by the adapters above.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HkpRemote2Buttons").append(')') }

  /**
   * Any key whose value is JSON null, other than repeated_device and room_id, makes unexpectedNull
   * throw, naming both the property and the JSON key; a key that is simply missing is not an
   * error.
   */
  public override fun fromJson(reader: JsonReader): HkpRemote2Buttons {
    // A null local means the key has not been seen yet, which is why these locals start as null
    // rather than as type defaults.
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
    // For the two nullable properties, null cannot mean "not seen", so a separate flag records
    // whether the key appeared at all.
    var repeatedDeviceSet: Boolean = false
    var roomId: String? = null
    var roomIdSet: Boolean = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so the last occurrence in the object wins.
      when (reader.selectName(options)) {
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
            unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw unexpectedNull("cvrSpan", "cvr_span",
            reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
            unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMaster", "master",
            reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // No null check: {"repeated_device": null} stores null and sets the flag, so that null
        // later replaces the default.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
            unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("siteId", "site_id",
            reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
            "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value, and both before the next hasNext call, or
          // the reader would be left mid-pair.
          reader.skipValue()
        }
      }
    }
    // Closes the object only after hasNext reports no more names, so the reader finishes
    // positioned after the closing brace.
    reader.endObject()
    // Building through the no-argument constructor and then assigning keeps every default of
    // HkpRemote2Buttons for keys the JSON omitted.
    return HkpRemote2Buttons().apply {
        // The elvis falls back to the constructor's value; for example {"label": "Hall"} sets
        // label to "Hall" while behavior stays at whatever the constructor set.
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
        // Here the flag, not nullness, decides: {"repeated_device": null} clears the property,
        // while a missing key leaves the default in place.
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
   * The adapter does not accept a null top-level value itself; callers wanting null output must
   * wrap it with nullSafe, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: HkpRemote2Buttons?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 23 keys are written on every call in the same order as the options list, so the output
    // does not mirror which keys the input contained.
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
    // Only these two properties go through nullable adapters, so a null array or room id is handed
    // to the writer as a JSON null value.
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
