/*
 * Converts HkpMotionDetectorWired to and from a JSON object with snake_case keys, using one Moshi
 * adapter per property type. On reading, fromJson accepts keys in any order and matches each by
 * its index in options. It holds each value in a local variable, then overwrites only the matching
 * properties of a fresh default instance, so absent keys keep their defaults. On writing, toJson
 * emits all 23 keys in one fixed order. A JSON null throws for most keys; only repeated_device and
 * room_id accept null, and they track whether the key was present.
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
 * A JSON adapter for [HkpMotionDetectorWired] with default values for some properties.
 */
class HkpMotionDetectorWiredJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorWired>() {
    /**
     * The position of each name here is the number selectName returns, and each branch of the when
     * in fromJson relies on it; for example "label" is 11 and "video_backend" is 22. Inserting or
     * reordering a name shifts every later index, so the when branches must be renumbered with it.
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

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(
        HkpDeviceBehavior::class.java, emptySet(),
        "behavior")

    /**
     * One adapter serves every non-null String property, from box_id through video_backend; the
     * name "boxId" is only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "boxId")

    /**
     * A JSON null read through this adapter is turned into an exception in fromJson, so cvr_span
     * must hold a number whenever the key is present.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter:
        JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(
        LorvivikProtectDeviceDefinition::class.java, emptySet(),
        "deviceDefinition")

    /**
     * Shared by the six Boolean flags: is_full_gsm, into_subscription, master,
     * push_to_talk_available, repeater and update_available.
     */
    private val booleanAdapter:
        JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isFullGsm")

    /**
     * Types.arrayOf builds the String[] type for repeated_device; it is typed nullable because
     * fromJson stores a JSON null here instead of rejecting it.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(
        Types.arrayOf(String::class.java), emptySet(),
        "repeatedDevice")
    /**
     * Same String type as stringAdapter, but typed nullable because room_id is the only string key
     * for which fromJson keeps a null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "roomId")
    private val galtalorDeviceSettingsAdapter : JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(
        GaltalorDeviceSettings::class.java, emptySet(),
        "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(
        GaltalorDeviceStatus::class.java, emptySet(),
        "status")

    /**
     * Every local starts as null, meaning "key not seen". After the loop, each local replaces the
     * default only if it was set, so an empty object {} yields an untouched default instance.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorWired {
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
        // Null cannot mark "not seen" for this key, because null is also a legal value, so this
        // flag records whether the key appeared at all; roomIdSet does the same for room_id.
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
            // Returns the index of the current key in options, or -1 if the key is not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, must be consumed so the reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once with Moshi's JsonDataException,
                // which names both the Kotlin property and the JSON key. If a key occurs twice,
                // the later value wins because the assignment overwrites.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
                    "behavior",
                    reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
                    "cvr_span", reader)
                3 -> deviceDefinition =
                    lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition",
                        "device_definition", reader)
                4 ->  deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                    "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
                    "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription",
                    "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                    "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable",
                    "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
                    "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable",
                    "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac",
                    "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
                    "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier",
                    "radio_identifier", reader)
                // There is no null check here: a JSON null is stored as is, and the flag records
                // that the key was present.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings =
                    galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
                        "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                    "site_id", reader)
                19 -> lorvivikOneType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
                22 -> videoBackend =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
            }
        }
        // Missing keys never cause an error; only a null value for a required key, read inside the
        // loop, does.
        reader.endObject()
        // The default instance, built with the no-argument constructor, supplies the value for
        // every key the JSON left out.
        val motionDetectorWired = HkpMotionDetectorWired()
        // The elvis keeps the default when the key was absent; for example {"cvr_span": 30}
        // changes only cvrSpan and leaves behavior and every other property as constructed.
        motionDetectorWired.behavior = behavior ?: motionDetectorWired.behavior
        motionDetectorWired.boxId = boxId ?: motionDetectorWired.boxId
        motionDetectorWired.cvrSpan = cvrSpan ?: motionDetectorWired.cvrSpan
        motionDetectorWired.deviceDefinition = deviceDefinition ?: motionDetectorWired.deviceDefinition
        motionDetectorWired.deviceId = deviceId ?: motionDetectorWired.deviceId
        motionDetectorWired.isFullGsm = isFullGsm ?: motionDetectorWired.isFullGsm
        motionDetectorWired.isIntoSubscription = isIntoSubscription ?: motionDetectorWired.isIntoSubscription
        motionDetectorWired.isMaster = isMaster ?: motionDetectorWired.isMaster
        motionDetectorWired.isPushToTalkAvailable = isPushToTalkAvailable ?: motionDetectorWired.isPushToTalkAvailable
        motionDetectorWired.isRepeater = isRepeater ?: motionDetectorWired.isRepeater
        motionDetectorWired.isUpdateAvailable = isUpdateAvailable ?: motionDetectorWired.isUpdateAvailable
        motionDetectorWired.label = label ?: motionDetectorWired.label
        motionDetectorWired.mac = mac ?: motionDetectorWired.mac
        motionDetectorWired.providerId = providerId ?: motionDetectorWired.providerId
        motionDetectorWired.radioIdentifier = radioIdentifier ?: motionDetectorWired.radioIdentifier
        // The flag decides the result instead of the value. With {"repeated_device": null}, the
        // property becomes null even if its default was not. If the key is absent, the default
        // stays.
        motionDetectorWired.repeatedDevice =
            if (!repeatedDeviceSet) motionDetectorWired.repeatedDevice else repeatedDevice
        motionDetectorWired.roomId =
            if (!roomIdSet) motionDetectorWired.roomId else roomId
        motionDetectorWired.settings = settings ?: motionDetectorWired.settings
        motionDetectorWired.siteId = siteId ?: motionDetectorWired.siteId
        motionDetectorWired.lorvivikOneType = lorvivikOneType ?: motionDetectorWired.lorvivikOneType
        motionDetectorWired.status = status ?: motionDetectorWired.status
        motionDetectorWired.version = version ?: motionDetectorWired.version
        motionDetectorWired.videoBackend = videoBackend ?: motionDetectorWired.videoBackend
        return motionDetectorWired
    }

    /**
     * Writes the keys in the same order as options and with the same names, so the output reads
     * back into an equal set of properties.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorWired?) {
        if (value == null) {
            // A null top-level value is rejected here instead of being written as JSON null;
            // callers that need null must use the nullSafe() wrapper around this adapter.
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
        // Like every other key, repeated_device and room_id are always written, so each output
        // object holds all 23 keys.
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

    override fun toString(): String {
        // Gives the adapter a readable name for logs and debugging, naming the class it handles.
        return "GeneratedJsonAdapter(" + ("HkpMotionDetectorWired" + ")")
    }
}
