/*
 * Converts HkpMotionDetectorOutdoorWired to and from JSON objects whose keys are snake_case names.
 * The constructor looks up one child adapter per value type from the given Moshi instance, and
 * both directions reuse them. fromJson matches each key against a fixed table, reads the value
 * into a local variable, and rejects null for every field except repeated_device and room_id. Only
 * after the closing brace does it create the object with its no-argument constructor and overwrite
 * the fields whose keys appeared. toJson writes every key in one fixed order, with no key skipped.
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
import java.io.IOException

/**
 * The child adapters are created once, when this adapter is built, and are then shared by every
 * read and write.
 */
class HkpMotionDetectorOutdoorWiredJsonAdapter(moshi: Moshi) :
    JsonAdapter<HkpMotionDetectorOutdoorWired>() {
    /**
     * This is the key table for selectName. A key's position here is the number matched in
     * fromJson's when, so "status" at position 20 lands in branch 20. Inserting or reordering keys
     * without renumbering the branches would send values into the wrong fields.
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
    )
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * One adapter serves every required string key: box_id, device_id, label, mac, provider_id,
     * radio_identifier, site_id, lorvivik_one_type, version and video_backend.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "boxId"
    )
    /**
     * Looks up the primitive int type and is used only for cvr_span.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE, emptySet(),
        "cvrSpan"
    )
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(
            LorvivikProtectDeviceDefinition::class.java,
            emptySet(), "deviceDefinition"
        )
    /**
     * One adapter serves all six boolean keys, from is_full_gsm through update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(), "isFullGsm"
    )
    /**
     * Used only for repeated_device, the single array field. A JSON null read through it is stored
     * instead of being rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(
        Types.arrayOf(
            String::class.java
        ),
        emptySet(), "repeatedDevice"
    )
    /**
     * This is the same String lookup as stringAdapter, but fromJson stores its result for room_id
     * without a null check, so room_id may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "roomId"
    )
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(
            GaltalorDeviceSettings::class.java, emptySet(), "settings"
        )
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(
            GaltalorDeviceStatus::class.java, emptySet(), "status"
        )

    /**
     * Returns a fixed label that names the target type rather than any instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HkpMotionDetectorOutdoorWired)"
    }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, and a repeated key
     * overwrites the earlier value. A missing key leaves the field at the value the no-argument
     * constructor gave it.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorOutdoorWired {
        // Every local starts as null, meaning "key not seen". Null can carry this meaning because
        // each required branch throws on a null value.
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
        var macAddress: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        var repeatedDevice: Array<String>? = null
        // The two nullable fields need separate flags, because null is both a legal value and the
        // not-seen marker. For example, {"repeated_device": null} sets the flag and later clears
        // the field, while an absent key keeps the default.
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
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed as a name and then a value, so the reader stays
                    // positioned on the next key and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    // Each required branch throws through Util.unexpectedNull, naming both the
                    // property and the JSON key, when its adapter yields null. An explicit null
                    // therefore fails the whole read instead of falling back to a default.
                    if (behavior == null) {
                        throw Util.unexpectedNull("behavior", "behavior", reader)
                    }
                }
                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                    if (boxId == null) {
                        throw Util.unexpectedNull(
                            "boxId", "box_id", reader
                        )
                    }
                }
                2 -> {
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) {
                        throw Util.unexpectedNull(
                            "cvrSpan", "cvr_span",
                            reader
                        )
                    }
                }
                3 -> {
                    deviceDefinition =
                        lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    if (deviceDefinition == null) {
                        throw Util.unexpectedNull(
                            "deviceDefinition",
                            "device_definition", reader
                        )
                    }
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull(
                            "deviceId", "device_id",
                            reader
                        )
                    }
                }
                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                    if (isFullGsm == null) {
                        throw Util.unexpectedNull(
                            "isFullGsm", "is_full_gsm",
                            reader
                        )
                    }
                }
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                    if (isIntoSubscription == null) {
                        throw Util.unexpectedNull(
                            "isIntoSubscription",
                            "into_subscription", reader
                        )
                    }
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    if (isMaster == null) {
                        throw Util.unexpectedNull(
                            "isMaster", "master",
                            reader
                        )
                    }
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isPushToTalkAvailable == null) {
                        throw Util.unexpectedNull(
                            "isPushToTalkAvailable",
                            "push_to_talk_available", reader
                        )
                    }
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                    if (isRepeater == null) {
                        throw Util.unexpectedNull(
                            "isRepeater",
                            "repeater", reader
                        )
                    }
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                    if (isUpdateAvailable == null) {
                        throw Util.unexpectedNull(
                            "isUpdateAvailable",
                            "update_available", reader
                        )
                    }
                }
                11 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull(
                            "label", "label",
                            reader
                        )
                    }
                }
                12 -> {
                    macAddress = stringAdapter.fromJson(reader)
                    if (macAddress == null) {
                        throw Util.unexpectedNull(
                            "mac", "mac",
                            reader
                        )
                    }
                }
                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) {
                        throw Util.unexpectedNull(
                            "providerId", "provider_id",
                            reader
                        )
                    }
                }
                14 -> {
                    radioIdentifier = stringAdapter.fromJson(reader)
                    if (radioIdentifier == null) {
                        throw Util.unexpectedNull(
                            "radioIdentifier",
                            "radio_identifier", reader
                        )
                    }
                }
                15 -> {
                    // No null check is done here. The flag records that the key was present even
                    // when its value is null.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Handled like repeated_device: null is accepted and the flag marks the key as
                    // present.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull(
                            "settings", "settings",
                            reader
                        )
                    }
                }
                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw Util.unexpectedNull(
                            "siteId", "site_id",
                            reader
                        )
                    }
                }
                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                    if (lorvivikOneType == null) {
                        throw Util.unexpectedNull(
                            "lorvivikOneType",
                            "lorvivik_one_type", reader
                        )
                    }
                }
                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status", "status",
                            reader
                        )
                    }
                }
                21 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull(
                            "version", "version",
                            reader
                        )
                    }
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                    if (videoBackend == null) {
                        throw Util.unexpectedNull(
                            "videoBackend",
                            "video_backend", reader
                        )
                    }
                }
            }
        }
        // Consumes the closing brace. It must follow the loop so that a caller reading an
        // enclosing array or object resumes at the right position.
        reader.endObject()
        // The instance is built only after the whole object has been read, so a throw part-way
        // through returns no half-filled object. For a required field a null local can only mean
        // the key was absent, so ?: keeps the constructor's value.
        return HkpMotionDetectorOutdoorWired().also {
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
            it.mac = macAddress ?: it.mac
            it.providerId = providerId ?: it.providerId
            it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
            // Uses the flag instead of ?: so that an explicit JSON null replaces a non-null
            // default. For example, {"room_id": null} sets roomId to null, while {} keeps the
            // default.
            it.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else it.repeatedDevice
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
     * Writes all 23 keys in the same order as options, each name followed by its value through
     * that field's adapter. The output uses the same key spellings fromJson matches, so reading it
     * back fills the same fields.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorOutdoorWired?) {
        // A null top-level value is refused with a NullPointerException, whose message points
        // callers to nullSafe().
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
        lorvivikProtectDeviceDefinitionAdapter.toJson(
            writer,
            value.deviceDefinition
        )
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
        // The two nullable fields are written through the same adapters that read them, so their
        // keys appear even when the values are null.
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
        // Closes the object after the last key. Without this call, the writer would be left inside
        // an unfinished object.
        writer.endObject()
    }
}
