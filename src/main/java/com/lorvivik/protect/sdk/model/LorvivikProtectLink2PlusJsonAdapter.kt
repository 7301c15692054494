/*
 * Converts LorvivikProtectLink2Plus objects to and from JSON objects with Moshi, mapping
 * snake_case keys such as "box_id" and "master" onto properties such as boxId and isMaster. The
 * constructor asks Moshi once for one adapter per value type, and both fromJson and toJson hand
 * each field to those shared adapters. fromJson streams the object into nullable locals, then
 * copies them onto a freshly constructed instance, so keys missing from the JSON leave the
 * constructor's defaults in place. toJson writes every key, in the same order as the options
 * table.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only by the property initializers below to resolve the nested
 * adapters; every member is a val, so no state is carried from one fromJson or toJson call to the
 * next.
 */
class LorvivikProtectLink2PlusJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikProtectLink2Plus>() {
    /**
     * Each name's position in this list is the index selectName returns, and the when in fromJson
     * branches on those indexes 0 to 22. Inserting, removing or reordering a name must be matched
     * there; for example "settings" sits at index 17 and is handled by branch 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior",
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
        "video_backend"
);
                    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
                            moshi.
                    adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
                            /**
                             * One String adapter serves every non-null string field (box_id,
                             * device_id, label, mac, provider_id and others); the "boxId" argument
                             * only labels the field in Moshi's error messages, even though the
                             * adapter is shared.
                             */
                            private val stringAdapter: JsonAdapter<String> =
                            moshi.
                    adapter(String::class.java, emptySet(),
                            "boxId")
                    private val intAdapter: JsonAdapter<Int> =
                            moshi.
                    adapter(Int::class.java, emptySet(), "cvrSpan")
                    private val lorvivikProtectDeviceDefinitionAdapter:
                            JsonAdapter<LorvivikProtectDeviceDefinition> =
                            moshi.
                    adapter(LorvivikProtectDeviceDefinition::class.java,
                            emptySet(), "deviceDefinition")
                    /**
                     * Shared by the six Boolean fields, from is_full_gsm through update_available.
                     */
                    private val booleanAdapter: JsonAdapter<Boolean> =
                            moshi.
                    adapter(Boolean::class.java, emptySet(),
                            "isFullGsm")
                    /**
                     * Declared nullable, unlike most adapters here: an explicit JSON null for
                     * repeated_device is accepted as a value instead of raising an error.
                     */
                    private val nullableArrayOfStringAdapter:
                            JsonAdapter<Array<String>?> =
                            moshi.
                    adapter(Types.arrayOf(String::class.java), emptySet(),
                            "repeatedDevice")
                    /**
                     * Same String type as stringAdapter but typed nullable, so room_id may hold
                     * null while the other string fields reject it.
                     */
                    private val nullableStringAdapter: JsonAdapter<String?> =
                            moshi.
                    adapter(String::class.java, emptySet(), "roomId")
                    private val galtalorDeviceSettingsAdapter:
                            JsonAdapter<GaltalorDeviceSettings> =
                            moshi.
                    adapter(GaltalorDeviceSettings::class.java, emptySet(),
                            "settings")
                    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
                    moshi.
                    adapter(GaltalorDeviceStatus::class.java, emptySet(),
                            "status")

                    override fun toString(): String {
        return "GeneratedJsonAdapter(LorvivikProtectLink2Plus)"
    }

    /**
     * A JSON null for any non-nullable field throws JsonDataException through Util.unexpectedNull,
     * which names both the property and the JSON key; for example {"box_id": null} fails naming
     * boxId and box_id. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LorvivikProtectLink2Plus {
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
        // repeatedDevice and roomId may legitimately be null, so a null local cannot signal that
        // the key was absent; these flags record whether the key appeared at all.
        var repeatedDeviceSet: Boolean = false
        var repeatedDevice: Array<String>? = null
        var roomIdSet: Boolean = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // A JSON array or scalar at this position makes beginObject throw, so only an object is
        // accepted.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys are ignored without error.
                    reader.skipValue()
                }
                0 -> {
                    behavior =
                            hkpDeviceBehaviorAdapter
                                    .fromJson(reader) ?: throw Util.unexpectedNull(
                                    "behavior",
                                    "behavior",
                                    reader)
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
                    deviceDefinition =
                            lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceDefinition", "device_definition",
                                    reader)
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                            "device_id", reader)
                }
                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
                            "is_full_gsm", reader)
                }
                // The JSON key "into_subscription" has no is_ prefix while "is_full_gsm" does, so
                // JSON keys cannot be derived from property names; the same holds for "master",
                // "repeater" and "update_available".
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isIntoSubscription", "into_subscription",
                            reader)
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                            "master", reader)
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isPushToTalkAvailable",
                            "push_to_talk_available", reader)
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
                            "repeater", reader)
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isUpdateAvailable",
                            "update_available", reader)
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
                    radioIdentifier = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("radioIdentifier",
                            "radio_identifier", reader)
                }
                15 -> {
                    // No null check: a null from the adapter is stored and the flag is still set,
                    // which distinguishes {"repeated_device": null} from a missing key.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> {
                    settings =
                            galtalorDeviceSettingsAdapter.fromJson(reader) ?:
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
                    status =
                            galtalorDeviceStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                21 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
                            "video_backend", reader)
                }
            }
        }
        reader.endObject()
        // The instance is created only after the whole object has been read, so an exception
        // thrown during reading produces no partially filled object; the no-arg constructor
        // supplies the values kept for absent keys.
        val result = LorvivikProtectLink2Plus()
        return result.apply {
            // A local can only be null here if its key was absent, since explicit nulls already
            // threw; the elvis then keeps the constructor's value. For example JSON without
            // "label" leaves label at its default, while "label": "Hall" replaces it.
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
            // The flag decides instead of an elvis so that an explicit null overwrites the
            // default: {"room_id": null} sets roomId to null, whereas omitting room_id keeps the
            // constructor's value.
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
     * Writes all 23 keys under the same JSON names fromJson accepts, each value passed to the
     * adapter for its property type.
     */
    override fun toJson(writer: JsonWriter, value: LorvivikProtectLink2Plus?) {
        // A null top-level value is rejected before anything is written, so the writer is left
        // untouched.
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
        // repeated_device and room_id go through the nullable adapters, so a null here is written
        // as a JSON null rather than rejected; with Moshi's JsonWriter, whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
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
