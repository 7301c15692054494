/*
 * Converts HkpMotionDetectorOutdoorFacade objects to and from JSON objects whose keys are
 * snake_case, using the Moshi streaming reader and writer. Reading matches each key against a
 * fixed name table by index, decodes the value with a delegate adapter for its type, and keeps it
 * in a local variable. Once the object is closed, those values are copied onto a freshly
 * constructed instance. Writing emits every property in one fixed order. The delegate adapters are
 * looked up once from the Moshi instance at construction and reused on every call.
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
 * The Moshi instance is used only in the property initialisers below, to look up one delegate
 * adapter per distinct property type.
 */
class HkpMotionDetectorOutdoorFacadeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpMotionDetectorOutdoorFacade>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson branches on: "behavior" is 0 and "video_backend" is 22. Inserting or reordering a
     * name shifts every later index, so the branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
        "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
        "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
        "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
        "lorvivik_one_type", "status", "version", "video_backend")

    /**
     * The third argument only names a property for Moshi's messages about this lookup. It does not
     * limit which properties may use the adapter.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by the ten non-null String properties, from boxId through videoBackend. If it yields
     * null, fromJson rejects the value instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "boxId")

    /**
     * Only cvrSpan uses this adapter. A null result is rejected in fromJson, so a missing number
     * and an explicit null are handled differently.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the six Boolean flags, from isFullGsm through isUpdateAvailable. Each one rejects
     * a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFullGsm")

    /**
     * Types.arrayOf builds the String[] array type for the lookup. The declared type is nullable
     * because repeated_device may legitimately hold a JSON null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Comes from the same String lookup as stringAdapter, but is typed as nullable. It serves only
     * roomId, which stores a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorOutdoorFacade)"

    /**
     * Makes one pass over a single JSON object, so the reader must be positioned at its opening
     * brace. Keys may come in any order. If a key appears twice, its later value wins, because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorOutdoorFacade {
        // A null local means the key was not seen. The property then keeps the default that the
        // no-argument constructor gives it.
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
        // These two flags exist because null is a valid decoded value for repeatedDevice and
        // roomId. A null local alone could not tell an explicit null from a missing key.
        var repeatedDeviceSet = false
        var roomIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options when it matches, or -1 when it does
            // not. On -1 the name is left unconsumed.
            when (reader.selectName(options)) {
                // For non-null properties, a JSON null makes Util.unexpectedNull build a
                // JsonDataException naming both the property and the JSON key. That exception is
                // thrown before anything is assigned.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceDefinition", "device_definition",
                                reader)
                4 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription",
                                reader)
                7 -> isMaster = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPushToTalkAvailable",
                                "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available",
                                reader)
                11 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier",
                                reader)
                // Both a JSON array and a JSON null are recorded here. Marking the key as seen
                // lets a null clear the default later on.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true}
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true}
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
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whoever called it.
        reader.endObject()
        // Properties whose keys were absent keep their constructor defaults. For example, the
        // input {"label":"x"} yields a default instance with only label set to "x".
        return HkpMotionDetectorOutdoorFacade().apply {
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
            // The set flag decides the outcome here, not null. With "repeated_device": null the
            // property becomes null, while a missing key keeps the default array.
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
     * Only a non-null value is accepted, so callers that may pass null need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorOutdoorFacade?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written in the same order as the options table, whatever values were
        // present when the object was read. The output therefore always carries the full set of
        // keys.
        writer.beginObject()
        writer.name("behavior")
        hkpDeviceBehaviorAdapter.toJson(writer, value_.behavior)
        writer.name("box_id")
        stringAdapter.toJson(writer, value_.boxId)
        writer.name("cvr_span")
        intAdapter.toJson(writer, value_.cvrSpan)
        writer.name("device_definition")
        lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value_.deviceDefinition)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("is_full_gsm")
        booleanAdapter.toJson(writer, value_.isFullGsm)
        writer.name("into_subscription")
        booleanAdapter.toJson(writer, value_.isIntoSubscription)
        writer.name("master")
        booleanAdapter.toJson(writer, value_.isMaster)
        writer.name("push_to_talk_available")
        booleanAdapter.toJson(writer, value_.isPushToTalkAvailable)
        writer.name("repeater")
        booleanAdapter.toJson(writer, value_.isRepeater)
        writer.name("update_available")
        booleanAdapter.toJson(writer, value_.isUpdateAvailable)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("mac")
        stringAdapter.toJson(writer, value_.mac)
        writer.name("provider_id")
        stringAdapter.toJson(writer, value_.providerId)
        writer.name("radio_identifier")
        stringAdapter.toJson(writer, value_.radioIdentifier)
        // Only repeated_device and room_id go through nullable adapters. Whether a null here is
        // written as a JSON null or dropped together with its name depends on the writer's
        // serializeNulls setting.
        writer.name("repeated_device")
        nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("settings")
        galtalorDeviceSettingsAdapter.toJson(writer, value_.settings)
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("lorvivik_one_type")
        stringAdapter.toJson(writer, value_.lorvivikOneType)
        writer.name("status")
        galtalorDeviceStatusAdapter.toJson(writer, value_.status)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("video_backend")
        stringAdapter.toJson(writer, value_.videoBackend)
        // Closes the object that beginObject opened, so every name written above must already have
        // its value.
        writer.endObject()
    }
}
