/*
 * Converts HkpEntryDetectorWired objects to and from JSON objects with 23 fixed snake_case keys
 * using Moshi. Reading walks the JSON object once. Each key is matched against a preset option
 * list by its position, its value is decoded by one of the delegate adapters built in the
 * constructor, and the result is held in a local variable. Only after the closing brace is a fresh
 * HkpEntryDetectorWired built and each decoded value copied onto it. A missing key leaves the
 * instance's own initial value in place. Writing emits every key in the same order as the option
 * list, passing each value to the matching adapter.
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
 * JSON adapter for [HkpEntryDetectorWired].
 */
class HkpEntryDetectorWiredJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorWired>() {
    /**
     * The position of each key here is the index selectName returns, so the branch numbers in
     * fromJson must follow this exact order. If a key is inserted or moved without renumbering the
     * branches, values land in the wrong property; for example, moving "mac" ahead of "label"
     * would store the label text in mac.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior",
        "box_id", "cvr_span", "device_definition", "device_id",
        "is_full_gsm", "into_subscription", "master", "push_to_talk_available",
        "repeater", "update_available", "label", "mac", "provider_id",
        "radio_identifier", "repeated_device", "room_id", "settings",
        "site_id", "lorvivik_one_type", "status", "version", "video_backend",
    )
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * Shared by every required string property (box_id, device_id, label, mac, provider_id,
     * radio_identifier, site_id, lorvivik_one_type, version, video_backend), not just boxId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")
    /**
     * Looked up by the primitive int class so cvr_span decodes as a plain number; a JSON null for
     * it is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    /**
     * One instance serves all six boolean flags, from is_full_gsm through update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFullGsm")
    /**
     * Decodes repeated_device as an array of strings; unlike the required adapters, its result may
     * be null and is stored without a null check.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * Same String type as stringAdapter but used only for room_id, where a JSON null is accepted
     * and kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorWired)"

    /**
     * Every local starts as null to mean "not seen". If a key appears twice, the later value
     * overwrites the earlier one, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): HkpEntryDetectorWired {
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
        // Needed because a null in repeatedDevice cannot tell a missing key from an explicit JSON
        // null; this flag records that the key was present.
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
            when (reader.selectName(options)) {
                // A JSON null on any required key stops parsing with Moshi's unexpected-null
                // exception, which names both the property and the JSON key; for example,
                // "box_id": null fails instead of leaving boxId at its initial value.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // No null check here: {"repeated_device": null} stores null and marks the key as
                // seen, so the built object's repeatedDevice becomes null.
                15 -> { repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader); repeatedDeviceSet = true }
                16 -> { roomId = nullableStringAdapter.fromJson(reader); roomIdSet = true }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace. The object is only built after the whole JSON object has
        // been read, so a failure partway through produces no half-filled instance.
        reader.endObject()
        // Creates the instance with its no-argument constructor, so any property whose key was
        // absent keeps the initial value the class gives it.
        return HkpEntryDetectorWired().apply {
            // The elvis fallback to this.behavior only applies when the key was absent, because a
            // decoded required value can never be null at this point.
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
            // Uses the seen flag instead of elvis, so an explicit null overrides the initial
            // value: {} keeps it, while {"repeated_device": null} clears it.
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
     * Hands every property to its adapter in the same order as options, including the nullable
     * room_id and repeated_device. A null value argument is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: HkpEntryDetectorWired?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behavior"); hkpDeviceBehaviorAdapter.toJson(writer, value.behavior)
        writer.name("box_id"); stringAdapter.toJson(writer, value.boxId)
        writer.name("cvr_span"); intAdapter.toJson(writer, value.cvrSpan)
        writer.name("device_definition"); lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value.deviceDefinition)
        writer.name("device_id"); stringAdapter.toJson(writer, value.deviceId)
        writer.name("is_full_gsm"); booleanAdapter.toJson(writer, value.isFullGsm)
        writer.name("into_subscription"); booleanAdapter.toJson(writer, value.isIntoSubscription)
        writer.name("master"); booleanAdapter.toJson(writer, value.isMaster)
        writer.name("push_to_talk_available"); booleanAdapter.toJson(writer, value.isPushToTalkAvailable)
        writer.name("repeater"); booleanAdapter.toJson(writer, value.isRepeater)
        writer.name("update_available"); booleanAdapter.toJson(writer, value.isUpdateAvailable)
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("mac"); stringAdapter.toJson(writer, value.mac)
        writer.name("provider_id"); stringAdapter.toJson(writer, value.providerId)
        writer.name("radio_identifier"); stringAdapter.toJson(writer, value.radioIdentifier)
        writer.name("repeated_device"); nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
        writer.name("room_id"); nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("settings"); galtalorDeviceSettingsAdapter.toJson(writer, value.settings)
        writer.name("site_id"); stringAdapter.toJson(writer, value.siteId)
        writer.name("lorvivik_one_type"); stringAdapter.toJson(writer, value.lorvivikOneType)
        writer.name("status"); galtalorDeviceStatusAdapter.toJson(writer, value.status)
        writer.name("version"); stringAdapter.toJson(writer, value.version)
        writer.name("video_backend"); stringAdapter.toJson(writer, value.videoBackend)
        writer.endObject()
    }
}
