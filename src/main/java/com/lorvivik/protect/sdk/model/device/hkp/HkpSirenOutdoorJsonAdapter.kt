/*
 * Converts HkpSirenOutdoor objects to and from JSON objects whose snake_case keys map one-to-one
 * onto the model's properties. One options table drives reading: the position of each key picks a
 * branch in fromJson. That branch parses the value with one of the delegate adapters, which are
 * built once from the Moshi instance. Parsed values collect in locals and are applied only after
 * the whole object has been read, onto a newly constructed HkpSirenOutdoor, so absent keys leave
 * that instance's own values in place. toJson walks the same properties in the same key order and
 * refuses a null root value.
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
 * Every delegate adapter is resolved once in the constructor and stored in a field, and fromJson
 * keeps its working state in locals, so the instance carries no data from one call to the next.
 */
class HkpSirenOutdoorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpSirenOutdoor>() {
    /**
     * Key order is an invariant: selectName returns the matched key's position in this list, so
     * "mac" gives 12 and lands in the `12 ->` branch. Inserting a key anywhere but the end shifts
     * every later index and misroutes those branches. Keys not in this list yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior",
        "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
        "into_subscription", "master", "push_to_talk_available", "repeater",
        "update_available", "label", "mac", "provider_id", "radio_identifier",
        "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
        "status", "version", "video_backend")

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by all ten non-nullable String properties: box_id, device_id, label, mac,
     * provider_id, radio_identifier, site_id, lorvivik_one_type, version and video_backend.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Reused for all six Boolean keys, from is_full_gsm through update_available, each mapped to
     * an is-prefixed property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFullGsm")

    /**
     * Only repeated_device uses this adapter. A JSON null read through it is kept as a value
     * rather than rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same String type as stringAdapter, but typed nullable so that room_id may hold null where
     * every other string property must not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpSirenOutdoor)"

    /**
     * Reads one JSON object. For a non-nullable property, a JSON null throws at once via
     * Util.unexpectedNull, which names the property, its JSON key and the reader. A missing key is
     * not an error and falls back later. A repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): HkpSirenOutdoor {
        reader.beginObject()
        // For the non-nullable properties, null in these locals means "key not seen". That is why
        // a JSON null cannot be stored in them and throws instead of being confused with absence.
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
        // Nullable fields track presence separately so an explicit null overrides the default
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
            when (reader.selectName(options)) {
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                // The `?:` sits on its own line only for length; like the other branches, a JSON
                // null for device_definition throws instead of being stored.
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceDefinition",
                        "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPushToTalkAvailable",
                            "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isUpdateAvailable",
                            "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // Worked case: {"repeated_device": null} leaves repeatedDevice null but sets the
                // flag to true, so the null later replaces the fresh object's value. Without the
                // key, the flag stays false and the object keeps its own value.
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
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name is
                    // skipped first and then its value. A nested object or array under an unknown
                    // key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks that the object closes before any instance is built, so a malformed or truncated
        // object fails without producing a partial result.
        reader.endObject()
        // Builds the result with the no-argument constructor and then assigns each property, so
        // every property must be settable. Each `?:` falls back to the value the fresh instance
        // already holds when the key was absent. For example, JSON without cvr_span leaves
        // it.cvrSpan as constructed.
        return HkpSirenOutdoor().also {
            it.behavior = behavior ?: it.behavior
            it.boxId = boxId ?: it.boxId
            it.cvrSpan = cvrSpan ?: it.cvrSpan
            it.deviceDefinition = deviceDefinition ?: it.deviceDefinition
            it.deviceId = deviceId ?: it.deviceId
            it.isFullGsm = isFullGsm ?: it.isFullGsm
            it.isIntoSubscription = isIntoSubscription ?: it.isIntoSubscription
            it.isMaster = isMaster ?: it.isMaster
            it.isPushToTalkAvailable = isPushToTalkAvailable ?: it.isPushToTalkAvailable
            it.isRepeater = isRepeater ?: it.isRepeater
            it.isUpdateAvailable = isUpdateAvailable ?: it.isUpdateAvailable
            it.label = label ?: it.label
            it.mac = mac ?: it.mac
            it.providerId = providerId ?: it.providerId
            it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
            it.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else it.repeatedDevice
            // Here the flag replaces the `?:`, so "room_id": null produces null even if the
            // constructor gave the property a value.
            it.roomId = if (roomIdSet) roomId else it.roomId
            it.settings = settings ?: it.settings
            it.siteId = siteId ?: it.siteId
            it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
            it.status = status ?: it.status
            it.version = version ?: it.version
            it.videoBackend = videoBackend ?: it.videoBackend
        }
    }

    /**
     * Calls writer.name for all 23 keys on every call, in the same order as the options table, so
     * a value read and written again keeps a stable key layout.
     */
    override fun toJson(writer: JsonWriter, value: HkpSirenOutdoor?) {
        // The root is checked before beginObject, so a null value fails before anything is written
        // to the writer.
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
        // The two nullable properties go through their nullable adapters, so a null array or room
        // id reaches the writer as a null value instead of being refused by a non-null adapter.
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
        // Closes the object opened at the start of this method. Every name written above is
        // followed by exactly one value, which keeps the writer's name and value pairing balanced.
        writer.endObject()
    }
}
