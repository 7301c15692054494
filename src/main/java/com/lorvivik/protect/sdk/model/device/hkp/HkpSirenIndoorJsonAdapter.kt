/*
 * Converts HkpSirenIndoor objects to and from JSON objects with Moshi, mapping snake_case JSON
 * keys to the class's properties. The constructor fetches one delegate adapter per value type from
 * the given Moshi, and both fromJson and toJson route each property through those shared
 * delegates. fromJson first reads keys into local variables, then builds a default HkpSirenIndoor
 * and copies over only what was read. toJson writes every property in a fixed order. The key list
 * in options and the numbered branches in fromJson must stay in the same order.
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

public class HkpSirenIndoorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HkpSirenIndoor>() {
  /**
   * Keys matched by selectName. A key's position here is the number the when branch in fromJson
   * tests, so inserting or reordering an entry shifts every later branch; for example "label" sits
   * at index 11 and is read into label.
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

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every non-null string property (box_id, device_id, label, mac, site_id and others).
   * The last argument names a property only for the lookup, and does not limit this adapter to
   * boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(),
      "deviceDefinition")

  /**
   * Shared by all six boolean properties, from is_full_gsm to update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * repeated_device is the one array property, and with room_id one of only two properties whose
   * JSON null is stored rather than rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter, but kept separate because fromJson stores its result for
   * room_id without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * The 47 is only an initial buffer size for the builder; the result is
   * GeneratedJsonAdapter(HkpSirenIndoor).
   */
  public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("HkpSirenIndoor").append(')') }

  /**
   * Missing keys leave the instance's default values, and unknown keys are skipped. If a key
   * repeats, the last value read wins.
   */
  public override fun fromJson(reader: JsonReader): HkpSirenIndoor {
    // Each local stays null until its key is seen, so for the non-null properties null later means
    // the key was absent.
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
    // A null array can't mark absence here, because JSON null is a valid value for
    // repeated_device. A separate flag therefore records whether the key appeared, and roomIdSet
    // does the same for room_id.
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
      when (reader.selectName(options)) {
        // A JSON null for a non-null property throws through Util.unexpectedNull, naming both the
        // Kotlin property and the JSON key, rather than falling back to the default.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
            "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
            reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        15 -> {
          // There is no null check here: {"repeated_device": null} stores null and sets the flag,
          // so the built object ends with a null array even if its default is not null.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
            reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with the no-argument constructor so that its property initialisers supply the defaults
    // the lines below keep whenever the JSON lacked a key.
    val hkpSirenIndoor = HkpSirenIndoor()
    // The Elvis operator keeps the default when the key was absent. For example, with no
    // "cvr_span" key, cvrSpan stays null and the object's default cvrSpan is assigned back to
    // itself.
    hkpSirenIndoor.behavior = behavior ?: hkpSirenIndoor.behavior
    hkpSirenIndoor.boxId = boxId ?: hkpSirenIndoor.boxId
    hkpSirenIndoor.cvrSpan = cvrSpan ?: hkpSirenIndoor.cvrSpan
    hkpSirenIndoor.deviceDefinition = deviceDefinition ?: hkpSirenIndoor.deviceDefinition
    hkpSirenIndoor.deviceId = deviceId ?: hkpSirenIndoor.deviceId
    hkpSirenIndoor.isFullGsm = isFullGsm ?: hkpSirenIndoor.isFullGsm
    hkpSirenIndoor.isIntoSubscription = isIntoSubscription ?: hkpSirenIndoor.isIntoSubscription
    hkpSirenIndoor.isMaster = isMaster ?: hkpSirenIndoor.isMaster
    hkpSirenIndoor.isPushToTalkAvailable = isPushToTalkAvailable ?: hkpSirenIndoor.isPushToTalkAvailable
    hkpSirenIndoor.isRepeater = isRepeater ?: hkpSirenIndoor.isRepeater
    hkpSirenIndoor.isUpdateAvailable = isUpdateAvailable ?: hkpSirenIndoor.isUpdateAvailable
    hkpSirenIndoor.label = label ?: hkpSirenIndoor.label
    hkpSirenIndoor.mac = mac ?: hkpSirenIndoor.mac
    hkpSirenIndoor.providerId = providerId ?: hkpSirenIndoor.providerId
    hkpSirenIndoor.radioIdentifier = radioIdentifier ?: hkpSirenIndoor.radioIdentifier
    // This uses the flag rather than Elvis so that an explicit JSON null overrides the default:
    // {"room_id": null} yields a null roomId, while omitting room_id keeps the default.
    hkpSirenIndoor.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else hkpSirenIndoor.repeatedDevice
    hkpSirenIndoor.roomId = if (roomIdSet) roomId else hkpSirenIndoor.roomId
    hkpSirenIndoor.settings = settings ?: hkpSirenIndoor.settings
    hkpSirenIndoor.siteId = siteId ?: hkpSirenIndoor.siteId
    hkpSirenIndoor.lorvivikOneType = lorvivikOneType ?: hkpSirenIndoor.lorvivikOneType
    hkpSirenIndoor.status = status ?: hkpSirenIndoor.status
    hkpSirenIndoor.version = version ?: hkpSirenIndoor.version
    hkpSirenIndoor.videoBackend = videoBackend ?: hkpSirenIndoor.videoBackend
    return hkpSirenIndoor
  }

  /**
   * Writes every property as one JSON object, with the keys in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value: HkpSirenIndoor?) {
    // A null root value is rejected; a caller that wants JSON null for the whole object must wrap
    // the adapter with nullSafe().
    if (value == null) {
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
