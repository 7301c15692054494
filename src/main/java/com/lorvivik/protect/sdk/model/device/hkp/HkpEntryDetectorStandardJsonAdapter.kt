/*
 * Converts HkpEntryDetectorStandard to and from a JSON object with snake_case keys through Moshi.
 * Reading walks the object one key at a time and matches each name to its index in the options
 * table. It passes each value to an adapter for that value's type. It rejects an explicit null for
 * every key except repeated_device and room_id. Once the object closes, the parsed values are
 * copied onto a freshly constructed default instance, so absent keys keep that instance's
 * defaults. Writing emits all twenty-three keys in the same order as the options table, each
 * through the adapter used to read it.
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
 * All child adapters are looked up from the given Moshi once, in the constructor, and then reused
 * by every fromJson and toJson call.
 */
class HkpEntryDetectorStandardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpEntryDetectorStandard>() {
    /**
     * A name's position in this list is the index that selectName returns, and the when-branches
     * in fromJson match on those indexes. Inserting or reordering a name shifts every later
     * branch. For example, repeated_device sits at index 15 and video_backend at index 22.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
            "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
            "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
            "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
            "lorvivik_one_type", "status", "version", "video_backend")

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(
            HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * This single adapter serves every required string key: box_id, device_id, label, mac,
     * provider_id, radio_identifier, site_id, lorvivik_one_type, version and video_backend. The
     * third argument is only a label for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
            moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Uses the primitive boolean type and is shared by all six flag keys, from is_full_gsm through
     * update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFullGsm")

    /**
     * Declared nullable because fromJson accepts a JSON null for repeated_device instead of
     * failing.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Has the same element type as stringAdapter but is typed String?, so room_id can carry null
     * as a real value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
            moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
            moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(" + "HkpEntryDetectorStandard)"

    /**
     * Each local starts as null to mean "key not seen yet". If a key appears twice, its later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HkpEntryDetectorStandard {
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
        // A null value read for repeated_device is legal, so null alone cannot mark absence. This
        // flag tells an absent key apart from one explicitly set to null.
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
            // Returns the matching index from options, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    // For required keys, an explicit JSON null aborts the whole parse. The thrown
                    // exception names the Kotlin property, the JSON key and the reader's current
                    // path.
                    if (behavior == null) {
                        throw Util.unexpectedNull("behavior", "behavior", reader)
                    }
                }
                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                    if (boxId == null) {
                        throw Util.unexpectedNull("boxId", "box_id", reader)
                    }
                }
                2 -> {
                    // For example, "cvr_span": 7 stores 7 here, while "cvr_span": null throws on
                    // the next line.
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) {
                        throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                    }
                }
                3 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    if (deviceDefinition == null) {
                        throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                    }
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }
                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                    if (isFullGsm == null) {
                        throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                    }
                }
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                    if (isIntoSubscription == null) {
                        throw Util.unexpectedNull("isIntoSubscription", "into_subscription",
                                reader)
                    }
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    if (isMaster == null) {
                        throw Util.unexpectedNull("isMaster", "master", reader)
                    }
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isPushToTalkAvailable == null) {
                        throw Util.unexpectedNull("isPushToTalkAvailable",
                                "push_to_talk_available", reader)
                    }
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                    if (isRepeater == null) {
                        throw Util.unexpectedNull("isRepeater", "repeater", reader)
                    }
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                    if (isUpdateAvailable == null) {
                        throw Util.unexpectedNull("isUpdateAvailable", "update_available",
                                reader)
                    }
                }
                11 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                12 -> {
                    mac = stringAdapter.fromJson(reader)
                    if (mac == null) {
                        throw Util.unexpectedNull("mac", "mac", reader)
                    }
                }
                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) {
                        throw Util.unexpectedNull("providerId", "provider_id", reader)
                    }
                }
                14 -> {
                    radioIdentifier = stringAdapter.fromJson(reader)
                    if (radioIdentifier == null) {
                        throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                    }
                }
                15 -> {
                    // No null check here. A JSON null is kept as the value and still counts as
                    // set.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Same pattern as repeated_device: a null value is stored, and the flag
                    // records that the key was present.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull("settings", "settings", reader)
                    }
                }
                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw Util.unexpectedNull("siteId", "site_id", reader)
                    }
                }
                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                    if (lorvivikOneType == null) {
                        throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                    }
                }
                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                21 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                    if (videoBackend == null) {
                        throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name discards a whole nested object or
                    // array. This lets unknown keys pass without breaking the parse.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object that beginObject opened.
        reader.endObject()
        // Values are assigned onto a fresh default instance. The elvis operator keeps the default
        // wherever a key was absent. For example, input of only {"label":"Door"} yields label
        // "Door" with every other property left at its default.
        return HkpEntryDetectorStandard().apply {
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
            // This branch uses the flag instead of elvis, so "repeated_device": null replaces the
            // default with null, while a missing key leaves the default in place.
            this.repeatedDevice = if (!repeatedDeviceSet) this.repeatedDevice else repeatedDevice
            // The same rule applies to room_id: an explicit null overwrites the default, and an
            // absent key keeps it.
            this.roomId = if (!roomIdSet) this.roomId else roomId
            this.settings = settings ?: this.settings
            this.siteId = siteId ?: this.siteId
            this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
            this.status = status ?: this.status
            this.version = version ?: this.version
            this.videoBackend = videoBackend ?: this.videoBackend
        }
    }

    /**
     * Always writes the full set of keys, with no omission for default values. The output
     * therefore round-trips through fromJson, with every key present.
     */
    override fun toJson(writer: JsonWriter, value: HkpEntryDetectorStandard?) {
        if (value == null) {
            // This adapter itself never writes a top-level null. Callers that need one must wrap
            // it with nullSafe(), as the message says.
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
        // Writes through the nullable adapter, so a null repeatedDevice is handed on instead of
        // being rejected here.
        nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
        writer.name("room_id")
        // Likewise for roomId: a null value goes through the nullable string adapter.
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
        // Closes the object opened by beginObject. Every key written between them uses the exact
        // names from the options table, which keeps toJson output readable by fromJson.
        writer.endObject()
    }
}
