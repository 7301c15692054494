/*
 * Converts HkpMotionDetectorHallway objects to and from JSON objects whose snake_case keys map
 * onto the class's camelCase properties. Reading walks the object once: it matches each key
 * against a fixed option table by index, decodes the value with a per-type child adapter fetched
 * from Moshi at construction, and holds the result in a local variable. Only after the whole
 * object is consumed does it build a default instance and overwrite the properties that were
 * present. Writing emits all 23 keys in the option table's order. Child adapters are shared across
 * fields of the same type, so the Moshi instance passed in must be able to supply an adapter for
 * every nested model type.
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
 * All state is set up in the constructor, and fromJson and toJson keep their working data in
 * locals, so one call shares no state with another.
 */
class HkpMotionDetectorHallwayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpMotionDetectorHallway>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order, and inserting a key in the middle shifts every later
     * branch; for example "status" sits at index 20, which reads into status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
        "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
        "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
        "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
        "lorvivik_one_type", "status", "version", "video_backend")

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * One String adapter serves ten keys: box_id, device_id, label, mac, provider_id,
     * radio_identifier, site_id, lorvivik_one_type, version and video_backend.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "boxId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter:
            JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the six flag keys from is_full_gsm through update_available; fromJson rejects a
     * JSON null for any of them rather than storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFullGsm")

    /**
     * Types.arrayOf builds the Array<String> type so Moshi can supply an array adapter; unlike the
     * fields above, a JSON null here is accepted and stored.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Uses the same String type as stringAdapter but is typed nullable, so room_id can be read as
     * null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorHallway)"

    /**
     * A missing key is not an error: any key absent from the input leaves its property at whatever
     * the no-argument constructor of HkpMotionDetectorHallway sets.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorHallway {
        // A null local means its key has not been seen yet; for required fields a JSON null never
        // reaches these locals because it throws first.
        var behavior: HkpDeviceBehavior? = null
        var boxId: String? = null
        var cvrSpan: Int? = null
        var deviceDefinition: LorvivikProtectDeviceDefinition? = null
        var deviceId: String? = null
        var isFullGsm: Boolean? = null
        var intoSubscription: Boolean? = null
        var master: Boolean? = null
        var pushToTalkAvailable: Boolean? = null
        var repeater: Boolean? = null
        var updateAvailable: Boolean? = null
        var label: String? = null
        var mac: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        var repeatedDevice: Array<String>? = null
        // The flag tells an explicit JSON null apart from an absent key for repeated_device, since
        // null is a valid stored value there and so cannot mark absence.
        var repeatedDeviceSet = false
        var roomId: String? = null
        // Plays the same role for room_id: {"room_id": null} clears the default, while leaving the
        // key out keeps it.
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for an unknown
            // key; a key that appears twice is decoded twice and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value, including any nested object or array, are
                    // dropped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // When a required key is present but holds JSON null, Util.unexpectedNull builds
                // an exception naming the Kotlin property, the JSON key and the reader's path.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                // The local is named intoSubscription, but the error message and the later
                // assignment use the property isIntoSubscription; master, push_to_talk_available,
                // repeater and update_available follow the same pattern.
                6 -> intoSubscription = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> master = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMaster", "master", reader)
                8 -> pushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available",
                            reader)
                9 -> repeater = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> updateAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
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
            }
        }
        // endObject consumes the closing brace, and the instance is created only after the whole
        // object is read, so a thrown error never leaves a half-filled result.
        reader.endObject()
     // Each ?: falls back to the value the fresh instance already holds; for example, input
     // {"label":"Hall"} yields label Hall while cvrSpan and every other property keep their
     // constructor defaults.
     return HkpMotionDetectorHallway().apply {
            this.behavior = behavior ?: this.behavior
            this.boxId = boxId ?: this.boxId
            this.cvrSpan = cvrSpan ?: this.cvrSpan
            this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
            this.deviceId = deviceId ?: this.deviceId
            this.isFullGsm = isFullGsm ?: this.isFullGsm
            this.isIntoSubscription = intoSubscription ?: this.isIntoSubscription
            this.isMaster = master ?: this.isMaster
            this.isPushToTalkAvailable = pushToTalkAvailable ?: this.isPushToTalkAvailable
            this.isRepeater = repeater ?: this.isRepeater
            this.isUpdateAvailable = updateAvailable ?: this.isUpdateAvailable
            this.label = label ?: this.label
            this.mac = mac ?: this.mac
            this.providerId = providerId ?: this.providerId
            this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
            // Here the Set flag decides, not null: with repeated_device present as null the
            // property becomes null, and without the key it keeps its default.
            this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else
                this.repeatedDevice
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
     * Writes all 23 keys in the same order as options, using the same child adapter per key that
     * fromJson uses, so the output read back restores each property.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorHallway?) {
        // A null root is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() is how a caller gets null output instead.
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
        // A null array or room id passes through the nullable adapters as a JSON null, and with
        // the writer's default of not serializing nulls, Moshi then omits the key entirely.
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
        // This endObject must pair with the beginObject above; without it the writer would be left
        // inside an unclosed object.
        writer.endObject()
    }
}
