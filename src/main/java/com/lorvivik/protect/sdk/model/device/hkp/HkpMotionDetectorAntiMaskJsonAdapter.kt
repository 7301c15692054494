/*
 * Converts HkpMotionDetectorAntiMask objects to and from JSON objects with Moshi, mapping
 * snake_case keys to the class's properties. The constructor gets one delegate adapter from Moshi
 * per property type, and fromJson and toJson hand each field's value to those delegates. fromJson
 * gathers values into locals while scanning keys, then builds a default instance and overwrites
 * only the properties the JSON supplied. toJson writes every property in one fixed order. Unknown
 * keys are skipped on read, and a JSON null for any non-nullable property throws.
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

class HkpMotionDetectorAntiMaskJsonAdapter(moshi: Moshi) :
  JsonAdapter<HkpMotionDetectorAntiMask>() {
  /**
   * The position of each name in this list is the index selectName returns, so the numbered
   * branches in fromJson depend on this order: inserting or reordering a name means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One adapter serves every non-null String property (deviceId, label, mac, providerId and the
   * rest); the property name passed here is only its first user.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "boxId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six Boolean properties, from isFullGsm through isUpdateAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter, but held as nullable so that a JSON null for room_id is
   * stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorAntiMask)"

  override fun fromJson(reader: JsonReader): HkpMotionDetectorAntiMask {
    // Each local starts as null to mean "key not seen"; after the loop, a non-null value means the
    // key was present with a non-null value.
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
    // For the two nullable properties, null cannot mean absent, so these flags record whether the
    // key appeared: "room_id": null sets roomIdSet and roomId to null, while a missing room_id
    // leaves the constructor's default.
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
      // A key listed in options yields its index, and any other key yields -1; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // Delegates return null for a JSON null, and unexpectedNull builds the exception naming
        // both the Kotlin property and the JSON key, so null is never stored for a required field.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac",
            reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Drops the unknown key and its whole value, nested objects included, so objects with
          // extra keys still parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for any enclosing
    // adapter.
    reader.endObject()

    // Needs a no-argument constructor; its defaults survive for every key missing from the JSON,
    // e.g. with no cvr_span, item.cvrSpan keeps whatever the constructor set.
    val item = HkpMotionDetectorAntiMask()
    item.behavior = behavior ?: item.behavior
    item.boxId = boxId ?: item.boxId
    item.cvrSpan = cvrSpan ?: item.cvrSpan
    item.deviceDefinition = deviceDefinition ?: item.deviceDefinition
    item.deviceId = deviceId ?: item.deviceId
    item.isFullGsm = isFullGsm ?: item.isFullGsm
    item.isIntoSubscription = isIntoSubscription ?: item.isIntoSubscription
    item.isMaster = isMaster ?: item.isMaster
    item.isPushToTalkAvailable = isPushToTalkAvailable ?: item.isPushToTalkAvailable
    item.isRepeater = isRepeater ?: item.isRepeater
    item.isUpdateAvailable = isUpdateAvailable ?: item.isUpdateAvailable
    item.label = label ?: item.label
    item.mac = mac ?: item.mac
    item.providerId = providerId ?: item.providerId
    item.radioIdentifier = radioIdentifier ?: item.radioIdentifier
    // Uses the flag rather than the elvis operator, so an explicit null from the JSON replaces the
    // default, which elvis would have discarded.
    item.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else item.repeatedDevice
    item.roomId = if (roomIdSet) roomId else item.roomId
    item.settings = settings ?: item.settings
    item.siteId = siteId ?: item.siteId
    item.lorvivikOneType = lorvivikOneType ?: item.lorvivikOneType
    item.status = status ?: item.status
    item.version = version ?: item.version
    item.videoBackend = videoBackend ?: item.videoBackend

    return item
  }

  /**
   * Writes all 23 keys in the same order as options, so reading back its own output fills every
   * property.
   */
  override fun toJson(writer: JsonWriter, value: HkpMotionDetectorAntiMask?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nullable repeated_device and room_id are written like the rest; when they hold null,
    // Moshi's writer keeps or drops the key according to its serializeNulls setting.
    writer.beginObject()
    writer.name("behavior")
    hkpDeviceBehaviorAdapter.toJson(writer, value!!.behavior)

    writer.name("box_id")
    stringAdapter.toJson(writer, value!!.boxId)

    writer.name("cvr_span")
    intAdapter.toJson(writer, value!!.cvrSpan)

    writer.name("device_definition")
    lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value!!.deviceDefinition)

    writer.name("device_id")
    stringAdapter.toJson(writer, value!!.deviceId)

    writer.name("is_full_gsm")
    booleanAdapter.toJson(writer, value!!.isFullGsm)

    writer.name("into_subscription")
    booleanAdapter.toJson(writer, value!!.isIntoSubscription)

    writer.name("master")
    booleanAdapter.toJson(writer, value!!.isMaster)

    writer.name("push_to_talk_available")
    booleanAdapter.toJson(writer, value!!.isPushToTalkAvailable)

    writer.name("repeater")
    booleanAdapter.toJson(writer, value!!.isRepeater)

    writer.name("update_available")
    booleanAdapter.toJson(writer, value!!.isUpdateAvailable)

    writer.name("label")
    stringAdapter.toJson(writer, value!!.label)

    writer.name("mac")
    stringAdapter.toJson(writer, value!!.mac)

    writer.name("provider_id")
    stringAdapter.toJson(writer, value!!.providerId)

    writer.name("radio_identifier")
    stringAdapter.toJson(writer, value!!.radioIdentifier)

    writer.name("repeated_device")
    // Each array element goes through Moshi's String adapter, producing a JSON array of strings.
    nullableArrayOfStringAdapter.toJson(writer, value!!.repeatedDevice)

    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value!!.roomId)

    writer.name("settings")
    galtalorDeviceSettingsAdapter.toJson(writer, value!!.settings)

    writer.name("site_id")
    stringAdapter.toJson(writer, value!!.siteId)

    writer.name("lorvivik_one_type")
    stringAdapter.toJson(writer, value!!.lorvivikOneType)

    writer.name("status")
    galtalorDeviceStatusAdapter.toJson(writer, value!!.status)

    writer.name("version")
    stringAdapter.toJson(writer, value!!.version)

    writer.name("video_backend")
    stringAdapter.toJson(writer, value!!.videoBackend)

    // Closes the object begun above; the writer requires beginObject and endObject to be balanced.
    writer.endObject()
  }
}
