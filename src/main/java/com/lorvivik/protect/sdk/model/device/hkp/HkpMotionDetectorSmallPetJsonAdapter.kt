/*
 * Converts HkpMotionDetectorSmallPet to and from a JSON object with snake_case keys, handing each
 * value to a per-type adapter that Moshi supplies when the adapter is constructed. fromJson reads
 * keys in any order into local holders, then builds a default-constructed object and overwrites
 * only the properties that were read. toJson writes every key in one fixed order. Non-null fields
 * reject an explicit JSON null, while repeated_device and room_id accept one and track whether the
 * key was present.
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

class HkpMotionDetectorSmallPetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HkpMotionDetectorSmallPet>() {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so inserting or
     * reordering a name means renumbering those branches; toJson writes its names as literals and
     * does not read this list.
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

    /**
     * The type alone picks the adapter; the trailing property name is passed to Moshi for its own
     * error reporting.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(
            HkpDeviceBehavior::class.java,
            emptySet(),
            "behavior"
        )
    /**
     * This single String adapter serves every non-null string field, even though its label
     * mentions only boxId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "boxId"
        )
    /**
     * The Int and Boolean adapters work the same way, each shared by every field of that type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "cvrSpan"
        )
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(
            LorvivikProtectDeviceDefinition::class.java,
            emptySet(),
            "deviceDefinition"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isFullGsm"
        )
    /**
     * Types.arrayOf builds the String[] type so Moshi supplies an array adapter, and its nullable
     * declared type lets a JSON null be stored without a check.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(
        Types.arrayOf(String::class.java),
        emptySet(),
        "repeatedDevice"
    )
    /**
     * This adapter uses the same String type as stringAdapter but is declared nullable, so roomId
     * can hold a null read from JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "roomId"
        )
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(
            GaltalorDeviceSettings::class.java,
            emptySet(),
            "settings"
        )
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(
            GaltalorDeviceStatus::class.java,
            emptySet(),
            "status"
        )

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorSmallPet)"

    /**
     * Tracing the input {"cvr_span": 5, "foo": 1}: cvrSpan becomes 5, "foo" is skipped, and the
     * result keeps its constructor defaults for every other property.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorSmallPet {
        // Null means "key not seen"; the non-null branches below throw on a JSON null, so after
        // the loop a null local can only mean the key was absent.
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
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        // Nullable fields track presence separately so an explicit JSON null overrides the default
        var repeatedDeviceSet: Boolean = false
        var roomIdSet: Boolean = false

        // Fails unless the next token opens a JSON object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key without
            // consuming that name, which is why the -1 branch calls skipName. If a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // On a JSON null the delegate returns null and Util.unexpectedNull raises an error
                // naming both the Kotlin property and the JSON key.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxId", "box_id",
                        reader
                    )
                2 -> cvrSpan = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "device_id",
                        reader
                    )
                5 -> isFullGsm = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPushToTalkAvailable",
                        "push_to_talk_available",
                        reader
                    )
                9 -> isRepeater = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label", "label",
                        reader
                    )
                12 -> mac =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "providerId", "provider_id",
                        reader
                    )
                14 -> radioIdentifier =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "radioIdentifier", "radio_identifier",
                        reader
                    )
                // The flag is set even when the value read is null, so {"repeated_device": null}
                // clears the default, while a missing key leaves it untouched.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "siteId", "site_id",
                        reader
                    )
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version", "version",
                        reader
                    )
                22 -> videoBackend = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // The unknown key and its whole value, nested content included, are consumed
                    // so reading continues without an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built with its no-argument constructor and its properties are then
        // assigned, so the class must keep a no-argument constructor and mutable properties for
        // this to compile.
        val result = HkpMotionDetectorSmallPet()
        // The Elvis operator keeps the constructor default whenever the key was absent.
        result.behavior = behavior ?: result.behavior
        result.boxId = boxId ?: result.boxId
        result.cvrSpan = cvrSpan ?: result.cvrSpan
        result.deviceDefinition = deviceDefinition ?: result.deviceDefinition
        result.deviceId = deviceId ?: result.deviceId
        result.isFullGsm = isFullGsm ?: result.isFullGsm
        result.isIntoSubscription = isIntoSubscription ?: result.isIntoSubscription
        result.isMaster = isMaster ?: result.isMaster
        result.isPushToTalkAvailable = isPushToTalkAvailable ?: result.isPushToTalkAvailable
        result.isRepeater = isRepeater ?: result.isRepeater
        result.isUpdateAvailable = isUpdateAvailable ?: result.isUpdateAvailable
        result.label = label ?: result.label
        result.mac = mac ?: result.mac
        result.providerId = providerId ?: result.providerId
        result.radioIdentifier = radioIdentifier ?: result.radioIdentifier
        // This uses the presence flag rather than Elvis, so an explicit JSON null replaces a
        // non-null default.
        result.repeatedDevice = if (!repeatedDeviceSet) result.repeatedDevice else repeatedDevice
        result.roomId = if (!roomIdSet) result.roomId else roomId
        result.settings = settings ?: result.settings
        result.siteId = siteId ?: result.siteId
        result.lorvivikOneType = lorvivikOneType ?: result.lorvivikOneType
        result.status = status ?: result.status
        result.version = version ?: result.version
        result.videoBackend = videoBackend ?: result.videoBackend
        return result
    }

    /**
     * Writes all properties in the order of the options list; that order is not needed for reading
     * back, because fromJson matches keys by name.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorSmallPet?) {
        // A null top-level value is refused here and never written as JSON null.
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
        // A null repeatedDevice or roomId is handed to the nullable adapters as null, with no
        // check.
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
