/*
 * Converts HkpDevice objects to and from JSON objects whose keys are snake_case. The constructor
 * builds one adapter per value type from the given Moshi once, and both directions share them.
 * fromJson matches each name against a fixed option table, decodes its value into a local
 * variable, and builds a fresh HkpDevice only after the object ends, copying over just the values
 * that were present. toJson writes all 23 keys in the same order as the option table, whatever the
 * input held.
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

class HkpDeviceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HkpDevice>() {
    /**
     * selectName returns a key's position in this list (behavior is 0, video_backend is 22), and
     * the branches in fromJson are numbered to match. Inserting or reordering a key here shifts
     * every later index, so the when branches must change with it. Any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior",
        "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
        "into_subscription", "master", "push_to_talk_available", "repeater",
        "update_available", "label", "mac", "provider_id", "radio_identifier",
        "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
        "status", "version", "video_backend")

    /**
     * One adapter serves every field of its type: stringAdapter reads and writes ten string fields
     * and booleanAdapter reads and writes six flags. Whether a field may be null is decided in
     * fromJson, not by which adapter it uses.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = CommonHelpers.moshiAdapterWithEmptySet(moshi,
        HkpDeviceBehavior::class.java, "behavior", "moshi.adapter(HkpDeviceB\u2026, emptySet(), \"behavior\")")

    private val stringAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "boxId", "moshi.adapter(String::cl\u2026mptySet(),\n      \"boxId\")")

    private val intAdapter: JsonAdapter<Int> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Int::class.java, "cvrSpan", "moshi.adapter(Int::class\u2026a, emptySet(), \"cvrSpan\")")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> = CommonHelpers.moshiAdapterWithEmptySet(moshi, LorvivikProtectDeviceDefinition::class.java, "deviceDefinition", "moshi.adapter(LorvivikProte\u2026et(), \"deviceDefinition\")")

    private val booleanAdapter: JsonAdapter<Boolean> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.java, "isFullGsm", "moshi.adapter(Boolean::c\u2026Set(),\n      \"isFullGsm\")")

    /**
     * repeated_device and room_id are the only keys whose JSON null is kept rather than rejected.
     * See branches 15 and 16 in fromJson.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> = CommonHelpers.moshiArrayAdapter(moshi, Types.arrayOf(String::class.java), "repeatedDevice", "moshi.adapter(Types.arra\u2026ySet(), \"repeatedDevice\")")

    /**
     * Same value type as stringAdapter. Only room_id uses it, and fromJson stores its null result
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "roomId", "moshi.adapter(String::cl\u2026    emptySet(), \"roomId\")")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = CommonHelpers.moshiAdapterWithEmptySet(moshi, GaltalorDeviceSettings::class.java, "settings", "moshi.adapter(GaltalorDevic\u2026, emptySet(), \"settings\")")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = CommonHelpers.moshiAdapterWithEmptySet(moshi, GaltalorDeviceStatus::class.java, "status", "moshi.adapter(GaltalorDevic\u2026va, emptySet(), \"status\")")

    override fun toString(): String = "GeneratedJsonAdapter(HkpDevice)"

    /**
     * The reader must sit at the start of a JSON object, because beginObject fails on anything
     * else. Values go into locals first so that the object is fully read before any HkpDevice
     * exists.
     */
    override fun fromJson(reader: JsonReader): HkpDevice {
      reader.beginObject()
      // For fields that reject JSON null, a null local can only mean the key never appeared. That
      // is why the final copy can use the elvis operator to fall back to the default.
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
      // Flags are needed where null is a legal decoded value. Without one, {"repeated_device":
      // null} could not be told apart from a missing key, and the explicit null would be lost.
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
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // local.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so the
            // reader stays aligned for the next name.
            reader.skipValue()
          }
          0 -> {
            // An explicit JSON null for a required field stops parsing with the error from
            // Util.unexpectedNull, which names both the Kotlin property and the JSON key. A
            // missing key is not an error.
            behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
              "behavior", reader)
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
            deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
          }
          5 -> {
            isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
              "is_full_gsm", reader)
          }
          6 -> {
            isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
          }
          7 -> {
            isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
              "master", reader)
          }
          8 -> {
            isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
          }
          9 -> {
            isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
              "repeater", reader)
          }
          10 -> {
            isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
          }
          11 -> {
            label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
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
            // No null check here. The flag records that the key was seen even when its value is
            // null.
            repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
            repeatedDeviceSet = true
          }
          16 -> {
            // Same pattern as repeated_device: {"room_id": null} sets roomId to null and roomIdSet
            // to true.
            roomId = nullableStringAdapter.fromJson(reader)
            roomIdSet = true
          }
          17 -> {
            settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings",
              reader)
          }
          18 -> {
            siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id"
              , reader)
          }
          19 -> {
            lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
          }
          20 -> {
            status = galtalorDeviceStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status",
              reader)
          }
          21 -> {
            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          }
          22 -> {
            videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
          }
        }
      }
      // endObject consumes the closing brace, so a caller reading an enclosing array or object can
      // continue.
      reader.endObject()
      // The no-argument constructor supplies the defaults. Each assignment keeps that default when
      // the key was absent. For example, JSON without "label" leaves the local label null, so
      // this.label is assigned to itself.
      return HkpDevice().apply {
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
        // Chooses by flag rather than by null. Absent keeps the default, explicit null stores
        // null, and ["a"] stores that array.
        this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
        // Same rule as repeatedDevice, written as a when on the flag.
        this.roomId = when (roomIdSet) {
          true -> roomId
          false -> this.roomId
        }
        this.settings = settings ?: this.settings
        this.siteId = siteId ?: this.siteId
        this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
        this.status = status ?: this.status
        this.version = version ?: this.version
        this.videoBackend = videoBackend ?: this.videoBackend
      }
    }

    /**
     * Every key is written every time, even if the value that was read came from a default. So a
     * read followed by a write always yields all 23 keys, in option-table order.
     */
    override fun toJson(writer: JsonWriter, value: HkpDevice?) {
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
