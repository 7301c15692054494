/*
 * Converts HkpRemoteRfidBadge objects to and from a JSON object with 23 snake_case keys, using
 * Moshi. The constructor resolves one child adapter per distinct value type, and both directions
 * share these adapters. fromJson matches each key against the options table by index, collects the
 * values into locals, then copies them onto a newly constructed badge. toJson writes every key in
 * a fixed order. Keys missing from the input leave the badge's constructed defaults in place, so
 * the positions in the options table and the branch numbers in fromJson must stay aligned.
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
 * Moshi Adapter for a [HkpRemoteRfidBadge] model object to JSon and backwards.
 */
class HkpRemoteRfidBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<HkpRemoteRfidBadge>() {

    /**
     * This is the key table for selectName, and each name's position is its branch number in
     * fromJson. Inserting or reordering a name shifts every later branch: for example,
     * "repeated_device" is index 15 and "room_id" is index 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition",
        "device_id", "is_full_gsm", "into_subscription", "master", "push_to_talk_available",
        "repeater", "update_available", "label", "mac", "provider_id", "radio_identifier",
        "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", "status",
        "version", "video_backend")
    /**
     * Each child adapter is looked up once per adapter instance, and one adapter serves every
     * property of its type, so stringAdapter handles nine keys and booleanAdapter handles six.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * fromJson treats a null returned through this adapter as an error for every key it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")
    /**
     * Uses the primitive int class, so cvr_span is read and written as a plain JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFullGsm")
    /**
     * Only this adapter and nullableStringAdapter feed properties that fromJson may set to null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * Has the same String type as stringAdapter but is kept separate because fromJson stores its
     * result for room_id without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpRemoteRfidBadge)"

    /**
     * Reads one JSON object and builds a badge from it. When a non-nullable key carries a null
     * value, it throws the JsonDataException built by Util.unexpectedNull, which names both the
     * property and the JSON key. Duplicate keys are accepted, and the last occurrence wins because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): HkpRemoteRfidBadge {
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
        // A null local cannot tell an absent key from an explicit null for the two nullable keys,
        // so these flags record that the key was seen.
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys outside the table. Both the name and its
                    // whole value, even a nested object, are skipped so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value here aborts parsing with an error citing "behavior", but an absent
                // key is not an error.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "behavior", "behavior", reader
                    )
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "boxId", "box_id", reader
                )
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cvrSpan", "cvr_span", reader
                )
                3 -> deviceDefinition =
                    lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceDefinition", "device_definition", reader
                    )
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId", "device_id", reader
                )
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFullGsm", "is_full_gsm", reader
                )
                6 -> isIntoSubscription =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isIntoSubscription", "into_subscription", reader
                    )
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMaster", "master", reader
                )
                8 -> isPushToTalkAvailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPushToTalkAvailable", "push_to_talk_available", reader
                    )
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isRepeater", "repeater", reader
                )
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isUpdateAvailable", "update_available", reader
                )
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mac", "mac", reader
                )
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "providerId", "provider_id", reader
                )
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "radioIdentifier", "radio_identifier", reader
                )
                15 -> {
                    // Stored even when the JSON value is null, unlike the non-nullable keys.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Like repeated_device, an explicit null is kept and marked as seen.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "settings", "settings", reader
                    )
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "siteId", "site_id", reader
                )
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lorvivikOneType", "lorvivik_one_type", reader
                )
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader
                )
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "videoBackend", "video_backend", reader
                )
            }
        }
        // Consumes the closing brace after the loop has drained every key.
        reader.endObject()
        return HkpRemoteRfidBadge().apply {
            // The ?: keeps the constructed default whenever the local is still null. For these
            // keys that only happens when the key was absent, because a null value would already
            // have thrown.
            this@apply.behavior = behavior ?: this@apply.behavior
            this@apply.boxId = boxId ?: this@apply.boxId
            this@apply.cvrSpan = cvrSpan ?: this@apply.cvrSpan
            this@apply.deviceDefinition = deviceDefinition ?: this@apply.deviceDefinition
            this@apply.deviceId = deviceId ?: this@apply.deviceId
            this@apply.isFullGsm = isFullGsm ?: this@apply.isFullGsm
            this@apply.isIntoSubscription = isIntoSubscription ?: this@apply.isIntoSubscription
            this@apply.isMaster = isMaster ?: this@apply.isMaster
            this@apply.isPushToTalkAvailable = isPushToTalkAvailable ?: this@apply.isPushToTalkAvailable
            this@apply.isRepeater = isRepeater ?: this@apply.isRepeater
            this@apply.isUpdateAvailable = isUpdateAvailable ?: this@apply.isUpdateAvailable
            this@apply.label = label ?: this@apply.label
            this@apply.mac = mac ?: this@apply.mac
            this@apply.providerId = providerId ?: this@apply.providerId
            this@apply.radioIdentifier = radioIdentifier ?: this@apply.radioIdentifier
            // The flag decides here instead of ?:, so {"repeated_device": null} clears the field
            // to null, while omitting the key keeps whatever the constructor set.
            this@apply.repeatedDevice = if (!repeatedDeviceSet) this@apply.repeatedDevice else repeatedDevice
            // Follows the same rule as repeatedDevice: {"room_id": null} sets null, while a
            // missing room_id keeps the default.
            this@apply.roomId = if (!roomIdSet) this@apply.roomId else roomId
            this@apply.settings = settings ?: this@apply.settings
            this@apply.siteId = siteId ?: this@apply.siteId
            this@apply.lorvivikOneType = lorvivikOneType ?: this@apply.lorvivikOneType
            this@apply.status = status ?: this@apply.status
            this@apply.version = version ?: this@apply.version
            this@apply.videoBackend = videoBackend ?: this@apply.videoBackend
        }
    }

    /**
     * Writes every property as one JSON object, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: HkpRemoteRfidBadge?) {
        // Null badges are rejected outright, so callers that want a null written must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed immediately by its value, and the writer requires that
        // name-then-value pairing inside the object.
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
        // For a null array the nullable adapter writes a JSON null, and the writer's
        // serializeNulls setting then decides whether the key appears at all.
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
        // Closes the object, and this method itself never leaves out any of the 23 keys.
        writer.endObject()
    }
}
