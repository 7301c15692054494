/*
 * Converts a LorvivikProtectDeviceJson to and from a JSON object whose keys are snake_case names,
 * using Moshi. The constructor resolves one delegate adapter per value type from the given Moshi
 * instance, and both directions share them. fromJson matches each key to a slot in a fixed name
 * table, parses the value into a local variable, and then copies only the values actually read
 * onto a default-constructed object. toJson writes all 23 keys in the same order as that table.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance that can supply adapters for every nested model type named below. Each
 * lookup happens once, at construction.
 */
class LorvivikProtectDeviceJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikProtectDeviceJson>() {
  /**
   * The position of each name here is the index that selectName returns. The when-branches in
   * fromJson depend on that index, so adding, removing or reordering a name means renumbering
   * those branches. For example, "label" is index 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * This adapter is shared by every String field that must not be null: boxId, deviceId, label,
   * mac, providerId, radioIdentifier, siteId, lorvivikOneType, version and videoBackend.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * It is looked up with the primitive int type, matching cvrSpan being read into an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFullGsm")

  /**
   * This is the only array-valued field. A JSON null is accepted here and kept.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * It resolves the same String type as stringAdapter, but it is used for roomId, where a JSON
   * null is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectDeviceJson)"

  /**
   * Each local starts as null to mean "key not seen". After the object is consumed, only the
   * non-null locals overwrite the defaults.
   */
  override fun fromJson(reader: JsonReader): LorvivikProtectDeviceJson {
    reader.beginObject()
    var behavior: HkpDeviceBehavior? = null
    var boxId: String? = null
    var cvrSpan: Int? = null
    var deviceDefinition: LorvivikProtectDeviceDefinition? = null
    var deviceId: String? = null
    var isFullGsm: Boolean? = null
    var intoSubscription: Boolean? = null
    var master: Boolean? = null
    var pushToTalkAvailable: Boolean? = null
    var repeater: Boolean? = null
    var updateAvailable: Boolean? = null
    var label: String? = null
    var mac: String? = null
    var providerId: String? = null
    var radioIdentifier: String? = null
    var repeatedDevice: Array<String>? = null
    // A plain null check cannot tell a missing key from an explicit JSON null, because null is a
    // valid result for repeatedDevice. This flag records that the key was present. roomIdSet does
    // the same for roomId.
    var repeatedDeviceSet: Boolean = false
    var roomId: String? = null
    var roomIdSet: Boolean = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        // Fields that must not be null fail fast on a JSON null. Util.unexpectedNull builds an
        // exception that names both the Kotlin property and the JSON key, which here are both
        // "behavior".
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        // The property name in the error differs from the key: isIntoSubscription for
        // "into_subscription". The same pattern holds for master, push_to_talk_available, repeater
        // and update_available.
        6 -> intoSubscription = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> master = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> pushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> repeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> updateAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // No null check is made here. {"repeated_device": null} leaves repeatedDevice null but
        // sets the flag, so the null is applied to the result.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed. Otherwise the next selectName would be positioned on
          // this value instead of the following key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader stays balanced for any enclosing adapter.
    reader.endObject()
    // Every key absent from the input keeps the value the no-argument constructor gives it. For
    // example, {"label":"Hall"} yields an object whose label is "Hall" and whose other fields are
    // all defaults.
    val result = LorvivikProtectDeviceJson().apply {
      this.behavior = behavior ?: this.behavior
      this.boxId = boxId ?: this.boxId
      this.cvrSpan = cvrSpan ?: this.cvrSpan
      this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
      this.deviceId = deviceId ?: this.deviceId
      this.isFullGsm = isFullGsm ?: this.isFullGsm
      this.isIntoSubscription = intoSubscription ?: this.isIntoSubscription
      this.isMaster = master ?: this.isMaster
      this.isPushToTalkAvailable = pushToTalkAvailable ?: this.isPushToTalkAvailable
      this.isRepeater = repeater ?: this.isRepeater
      this.isUpdateAvailable = updateAvailable ?: this.isUpdateAvailable
      this.label = label ?: this.label
      this.mac = mac ?: this.mac
      this.providerId = providerId ?: this.providerId
      this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
      // This uses the flag rather than the elvis operator. An explicit {"repeated_device": null}
      // therefore clears the default, while a missing key leaves the default in place.
      this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
      // The same rule applies here: {"room_id": null} stores null, and an absent "room_id" keeps
      // the constructor's value.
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
   * Every property is written, with no skipping of defaults, so the output always carries the full
   * key set. A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LorvivikProtectDeviceJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table. Reading does not depend on this
    // order, since fromJson accepts keys in any order.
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
    // The nullable adapters are used for repeatedDevice and roomId, so a null in either is handed
    // to the writer rather than rejected.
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
    // This closes the object opened by beginObject, so the writer is ready for the next value.
    writer.endObject()
  }
}
