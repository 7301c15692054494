/*
 * Converts HkpLcdKeypad objects to and from JSON objects with Moshi, mapping each snake_case JSON
 * key to one keypad property. The adapters for each property are looked up once from the Moshi
 * instance at construction and reused on every call. fromJson reads keys in any order into local
 * variables, then copies them onto a newly constructed keypad, so absent keys keep that object's
 * defaults. toJson writes the same 23 keys back in a fixed order, matching the names fromJson
 * accepts.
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
 * Takes the Moshi instance only to look up the adapters below; every field is a val, so no state
 * carries over between calls.
 */
@Suppress("unused")
class HkpLcdKeypadJsonAdapter(moshi: Moshi) : JsonAdapter<HkpLcdKeypad>() {
    /**
     * selectName returns the position of a matched key in this list, and the when branches in
     * fromJson are keyed to those positions: 0 is behavior and 22 is video_backend. Inserting or
     * reordering a name here without renumbering those branches would store values in the wrong
     * properties.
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
     * Shared by every string property that rejects null (box_id, device_id, label, mac,
     * provider_id, radio_identifier, site_id, lorvivik_one_type, version, video_backend); the name
     * passed here does not limit which properties use it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "boxId")

    /**
     * Used only for cvr_span, whose null is turned into an error in fromJson rather than accepted.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
            moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * One adapter serves all six boolean flags, from is_full_gsm through update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

    /**
     * Used only for repeated_device. Because the declared type is nullable, fromJson stores a JSON
     * null here instead of throwing.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same String type as stringAdapter but typed nullable, so room_id can keep a decoded null
     * without going through a ?: throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
            moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
            moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Gives the adapter a readable name when it appears in logs or error text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpLcdKeypad)"

    /**
     * Reads exactly one JSON object. A required key sent with a JSON null throws through
     * Util.unexpectedNull, which names both the Kotlin property and the JSON key. A key that
     * appears twice keeps its last value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): HkpLcdKeypad {
        reader.beginObject()
        // These flags are for the two nullable properties. Since null is a valid decoded value
        // there, a null local cannot tell an absent key from an explicit null, so each flag
        // records whether its key was seen at all.
        var repeatedDeviceSet = 0
        var roomIdSet = 0

        // Each local stays null until its key is read. A null that remains at the end means the
        // key was absent, and the new keypad's default is left in place.
        var behavior: HkpDeviceBehavior? = null
        var boxId: String? = null
        var cvrSpan: Int? = null
        var deviceDefinition: LorvivikProtectDeviceDefinition? = null
        var deviceId: String? = null
        var isFullGsm: Boolean? = null
        // Holds into_subscription; it ends up in isIntoSubscription, which is also the name used
        // in its null error.
        var into: Boolean? = null
        var master: Boolean? = null
        var pushToTalkAvailable: Boolean? = null
        var repeater: Boolean? = null
        var updateAvailable: Boolean? = null
        var label: String? = null
        var mac: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        var repeatedDevice: Array<String>? = null
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> into = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> master = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> pushToTalkAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available",
                                reader)
                9 -> repeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> updateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // Example: {"repeated_device": null} leaves repeatedDevice null and sets the flag
                // to 1, so the result's repeatedDevice becomes null. If the key is missing, the
                // flag stays 0 and the default survives.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = 1
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = 1
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped after the name. Otherwise the next selectName
                    // pass would meet that value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any caller
        // reading further.
        reader.endObject()
        // Builds a default keypad first and then overwrites only the properties that were read, so
        // the keypad's own defaults supply every missing key. Example: input {"label": "Hall"}
        // yields label "Hall", while cvrSpan, mac and the rest keep whatever HkpLcdKeypad() set.
        return HkpLcdKeypad().also {
            it.behavior = behavior ?: it.behavior
            it.boxId = boxId ?: it.boxId
            it.cvrSpan = cvrSpan ?: it.cvrSpan
            it.deviceDefinition = deviceDefinition ?: it.deviceDefinition
            it.deviceId = deviceId ?: it.deviceId
            it.isFullGsm = isFullGsm ?: it.isFullGsm
            it.isIntoSubscription = into ?: it.isIntoSubscription
            it.isMaster = master ?: it.isMaster
            it.isPushToTalkAvailable = pushToTalkAvailable ?: it.isPushToTalkAvailable
            it.isRepeater = repeater ?: it.isRepeater
            it.isUpdateAvailable = updateAvailable ?: it.isUpdateAvailable
            it.label = label ?: it.label
            it.mac = mac ?: it.mac
            it.providerId = providerId ?: it.providerId
            it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
            // Unlike the ?: lines, this one chooses by flag, so an explicit JSON null replaces the
            // default and only a missing key keeps it.
            it.repeatedDevice = if (repeatedDeviceSet == 0) it.repeatedDevice else repeatedDevice
            it.roomId = if (roomIdSet == 0) it.roomId else roomId
            it.settings = settings ?: it.settings
            it.siteId = siteId ?: it.siteId
            it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
            it.status = status ?: it.status
            it.version = version ?: it.version
            it.videoBackend = videoBackend ?: it.videoBackend
        }
    }

    /**
     * Writes every property under the same key that options uses, in the same order. No property
     * is left out, the two nullable ones included.
     */
    override fun toJson(writer: JsonWriter, value: HkpLcdKeypad?) {
        // A null keypad is refused outright. Callers that need null output must wrap this adapter,
        // as the message says.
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
        // repeatedDevice and roomId go through the nullable adapters, the only two properties here
        // whose values may be null.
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
        // Closes the object opened by beginObject, after each name above has been followed by
        // exactly one value.
        writer.endObject()
    }
}
