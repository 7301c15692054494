/*
 * Converts a HkpMotionDetectorAudio to and from a JSON object with snake_case keys through Moshi.
 * The constructor gets one delegate adapter per value type from the Moshi instance, once, and
 * every call reuses it, so the string and boolean adapters serve many properties. fromJson matches
 * each key by its position in options and keeps the decoded value in a local variable. Only after
 * the closing brace does it copy the values that were present onto a newly constructed object.
 * toJson writes all 23 keys in a fixed order, whatever the object holds.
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
 * Holds no state beyond options and the delegate adapters, so one instance can be reused for many
 * reads and writes.
 */
class HkpMotionDetectorAudioJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorAudio>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are keyed on those indices, so this list and the branch numbers must change
     * together. For example, "device_id" is at index 4 and lands in branch 4, which sets deviceId.
     * Inserting a name earlier in the list would shift every later field into the wrong variable.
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
        "video_backend",
    )

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter<HkpDeviceBehavior>(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Although it is looked up under "boxId", this one adapter reads and writes ten string
     * properties, from boxId through videoBackend. A JSON null from it is turned into an error by
     * the callers in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter<LorvivikProtectDeviceDefinition>(
            LorvivikProtectDeviceDefinition::class.java,
            emptySet(),
            "deviceDefinition"
        )

    /**
     * Shared by the six boolean flags, isFullGsm through isUpdateAvailable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFullGsm")

    /**
     * This adapter and nullableStringAdapter are the only two whose null results fromJson keeps
     * instead of rejecting, for repeatedDevice and roomId.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter<Array<String>>(
            Types.arrayOf(String::class.java),
            emptySet(),
            "repeatedDevice"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter<GaltalorDeviceSettings>(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter<GaltalorDeviceStatus>(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorAudio)"

    /**
     * Each local starts at null, and for the non-nullable fields it stays null only if its key
     * never appeared, which the build step below reads as "keep the default". A JSON null for such
     * a field throws through Util.unexpectedNull, which is passed both the Kotlin property name
     * and the JSON key. If a key repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorAudio {
        reader.beginObject()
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
        // A separate flag is needed because null is a valid decoded value here, so null cannot
        // also mean absent. {"repeated_device": null} sets the flag and clears the property, while
        // omitting the key leaves the flag false and the default intact.
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        // hasNext turns false at the closing brace of the object. Each pass must consume exactly
        // one name and its value, and every branch does.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any non-null result is stored, while a JSON null aborts the whole read, so
                    // no partly filled object is returned.
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                }
                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                }
                2 -> {
                    cvrSpan = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                }
                3 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deviceDefinition",
                            "device_definition",
                            reader
                        )
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                }
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isIntoSubscription",
                            "into_subscription",
                            reader
                        )
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMaster", "master", reader)
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPushToTalkAvailable",
                            "push_to_talk_available",
                            reader
                        )
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isUpdateAvailable",
                            "update_available",
                            reader
                        )
                }
                11 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
                12 -> {
                    mac = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mac", "mac", reader)
                }
                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                }
                14 -> {
                    radioIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "radioIdentifier",
                            "radio_identifier",
                            reader
                        )
                }
                15 -> {
                    // There is no null check here: a JSON null is stored and, because the flag is
                    // then set, it later overwrites the default.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settings", "settings", reader)
                }
                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                }
                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                }
                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                21 -> {
                    version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName drops the
                    // name and skipValue discards the whole value, nested objects included, which
                    // leaves the reader at the next name. Unknown keys are therefore ignored
                    // rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right token.
        reader.endObject()
        // Properties start with whatever the no-argument constructor assigns, and each elvis
        // fallback keeps that value when the key was absent. Example: JSON without "cvr_span"
        // leaves the local cvrSpan null, so the object keeps its constructed cvrSpan, while
        // "cvr_span": 30 replaces it with 30.
        return HkpMotionDetectorAudio().apply {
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
            // Uses the set flag instead of the elvis operator, so an explicit JSON null can clear
            // the property; the elvis operator would turn that null back into the default.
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
     * A null object is refused with a NullPointerException. Properties that fromJson left at their
     * defaults are written too, so a read followed by a write emits all 23 keys even if the input
     * had fewer, and unknown input keys are lost.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorAudio?) {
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
        // repeatedDevice here and roomId below may be null and are passed to their adapters as
        // they are.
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
