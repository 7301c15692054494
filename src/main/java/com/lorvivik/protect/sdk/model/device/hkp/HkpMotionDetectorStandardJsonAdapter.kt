/*
 * Converts HkpMotionDetectorStandard objects to and from JSON objects with snake_case keys through
 * Moshi. Reading matches each key by index against a fixed option table. It decodes the value with
 * a per-type delegate adapter, each fetched once from the Moshi instance at construction, and
 * keeps the result in a local. Only after the whole object is consumed is a default-constructed
 * instance created and each local copied onto its field. A key that never appears leaves the
 * instance's own default in place, which is handled differently from a JSON null. Writing emits
 * all 23 keys in one fixed order.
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
 * [JsonAdapter] implementation for [HkpMotionDetectorStandard].
 */
class HkpMotionDetectorStandardJsonAdapter(moshi: Moshi) :
    JsonAdapter<HkpMotionDetectorStandard>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson: index 0 is
     * behavior and 22 is video_backend. Inserting, removing or reordering an entry shifts every
     * later index and must be mirrored in the when branches. Building the table once lets the
     * reader match keys against it directly.
     */
    private val options = JsonReader.Options.of(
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
     * Delegates are resolved once per adapter instance, and one delegate serves every field of its
     * type; for example, stringAdapter also reads and writes device_id, label and version despite
     * the boxId name passed here.
     */
    private val hkpDeviceBehaviorAdapter =
        moshi.adapter<HkpDeviceBehavior>(
            HkpDeviceBehavior::class.java, emptySet(),
            "behavior"
        )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "boxId"
    )
    /**
     * Looked up by the primitive int class, so a JSON null for cvr_span fails rather than being
     * stored.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "cvrSpan"
    )
    private val lorvivikProtectDeviceDefinitionAdapter =
        moshi.adapter<LorvivikProtectDeviceDefinition>(
            LorvivikProtectDeviceDefinition::class.java, emptySet(),
            "deviceDefinition"
        )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "isFullGsm"
    )
    /**
     * Decodes repeated_device as a String array; unlike most delegates here, a null result from it
     * is kept, not rejected.
     */
    private val nullableArrayOfStringAdapter =
        moshi.adapter<Array<String>>(
            Types.arrayOf(String::class.java), emptySet(),
            "repeatedDevice"
        )
    /**
     * Same String type as stringAdapter but used only for room_id, whose JSON null is stored
     * instead of rejected.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "roomId"
    )
    private val galtalorDeviceSettingsAdapter =
        moshi.adapter<GaltalorDeviceSettings>(
            GaltalorDeviceSettings::class.java, emptySet(),
            "settings"
        )
    private val galtalorDeviceStatusAdapter =
        moshi.adapter<GaltalorDeviceStatus>(
            GaltalorDeviceStatus::class.java, emptySet(),
            "status"
        )

    /**
     * Reads one JSON object into a new HkpMotionDetectorStandard. Any key may be absent without
     * error, but a JSON null for any key other than repeated_device and room_id throws. If a key
     * repeats, the later value wins because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorStandard {
        reader.beginObject()
        // Locals start null, so a null after the loop means the key was never seen; the non-null
        // branches cannot leave a null behind because they throw instead.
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
        // Flags are needed for the two nullable keys because null is a legal decoded value there:
        // {"room_id": null} sets roomIsSet while roomId stays null, and that must differ from
        // room_id being absent.
        var repeatedDeviceIsSet = false
        var repeatedDevice: Array<String>? = null
        var roomIsSet = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none; for
            // example, "mac" gives 12.
            when (reader.selectName(options)) {
                // On a JSON null, unexpectedNull builds an exception naming the Kotlin property
                // and the JSON key, and that exception is thrown, so {"behavior": null} aborts the
                // whole read.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "behavior", "behavior", reader
                    )
                1 -> boxId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "boxId", "box_id",
                        reader
                    )
                // Decoded into a non-null temporary and then stored, so cvrSpan only ever receives
                // a real Int; for example, {"cvr_span": 30} leaves cvrSpan = 30.
                2 -> {
                    val cvrSpanNonNull = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cvrSpan", "cvr_span",
                            reader
                        )
                    cvrSpan = cvrSpanNonNull
                }
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "deviceDefinition",
                        "device_definition", reader
                    )
                4 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceId", "device_id",
                        reader
                    )
                // Boolean keys 5 to 10 all follow this decode-then-store pattern through the one
                // shared booleanAdapter.
                5 -> {
                    val isFullGsmNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFullGsm", "is_full_gsm",
                            reader
                        )
                    isFullGsm = isFullGsmNonNull
                }
                6 -> {
                    val isIntoSubscriptionNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isIntoSubscription",
                            "into_subscription", reader
                        )
                    isIntoSubscription = isIntoSubscriptionNonNull
                }
                7 -> {
                    val isMasterNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMaster", "master", reader
                        )
                    isMaster = isMasterNonNull
                }
                8 -> {
                    val isPushToTalkAvailableNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPushToTalkAvailable",
                            "push_to_talk_available", reader
                        )
                    isPushToTalkAvailable = isPushToTalkAvailableNonNull
                }
                9 -> {
                    val isRepeaterNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isRepeater", "repeater", reader
                        )
                    isRepeater = isRepeaterNonNull
                }
                10 -> {
                    val isUpdateAvailableNonNull = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isUpdateAvailable",
                            "update_available", reader
                        )
                    isUpdateAvailable = isUpdateAvailableNonNull
                }
                11 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "label", "label", reader
                    )
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mac", "mac", reader
                )
                13 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "providerId", "provider_id",
                        reader
                    )
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "radioIdentifier", "radio_identifier", reader
                    )
                // No null check here: {"repeated_device": null} stores null and sets the flag, so
                // the default array in the result is overwritten with null.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(
                        reader
                    )
                    repeatedDeviceIsSet = true
                }
                // Same rule as repeated_device: an explicit null clears the default roomId.
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIsSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "settings", "settings", reader
                    )
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "siteId", "site_id", reader
                )
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lorvivikOneType", "lorvivik_one_type", reader
                    )
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                21 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "version", "version", reader
                    )
                22 -> videoBackend = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "videoBackend", "video_backend", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because selectName did not consume the unmatched name,
                    // and its value must also be consumed so that the next selectName starts at a
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The instance is built only after the closing brace is read, so a failure anywhere above
        // yields no partly filled object.
        reader.endObject()
        // Uses the no-arg constructor, so any key missing from the JSON leaves the field
        // initializer's value in place.
        val result = HkpMotionDetectorStandard().apply {
            // The local is null only if the key never appeared, and then the field is assigned its
            // own current value, keeping the default.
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
            // Chosen by flag rather than by null: an absent key keeps the default,
            // "repeated_device": null sets the field to null, and an array sets that array.
            this.repeatedDevice = if (repeatedDeviceIsSet) repeatedDevice else this.repeatedDevice
            this.roomId = if (roomIsSet) roomId else this.roomId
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
     * Writes every key unconditionally in options order, so the output object has 23 entries with
     * no skipping of null or default values. The key strings repeat those in options, so renaming
     * a key in only one place breaks round-tripping.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorStandard?) {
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

    /**
     * Gives a readable name for this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HkpMotionDetectorStandard)"
    }
}
