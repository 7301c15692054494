/*
 * Converts a HkpEntryDetectorAluminium to and from a flat JSON object of 23 snake_case keys with
 * Moshi, passing each value to an adapter fetched once from the Moshi instance at construction.
 * Reading walks the object once, matches each key against a fixed option table by index, and holds
 * every value in a nullable local. Only after the closing brace does it build a fresh instance and
 * copy in the values that appeared, so absent keys keep the class's defaults. Writing names all 23
 * keys in the table's order. A JSON null is rejected for every key except repeated_device and
 * room_id.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every nested adapter is looked up in the constructor, so a Moshi instance that cannot supply one
 * fails when this adapter is built rather than on first use.
 */
class HkpEntryDetectorAluminiumJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorAluminium>() {
    /**
     * A name's position in this list is the index selectName returns, and the when in fromJson
     * depends on that order: behavior is 0, label is 11, video_backend is 22. Adding or reordering
     * a name means renumbering the matching branches. Some keys differ from their property names,
     * e.g. into_subscription fills isIntoSubscription and master fills isMaster.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior","box_id"
        ,"cvr_span","device_definition","device_id","is_full_gsm","into_subscription"
        ,"master","push_to_talk_available","repeater","update_available","label","mac"
        ,"provider_id","radio_identifier","repeated_device","room_id","settings","site_id"
        ,"lorvivik_one_type","status","version","video_backend")
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * Shared by every non-null String property, from box_id through video_backend; the third
     * argument only names the property in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"boxId")
    /**
     * javaPrimitiveType is never null for Int, so the !! cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    /**
     * One Boolean adapter serves all six flag keys, from is_full_gsm through update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),"isFullGsm")
    /**
     * Types.arrayOf builds the String[] type, so repeated_device is read as a JSON array of
     * strings; it is typed nullable because a JSON null is accepted for this key.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * Same String type as stringAdapter but typed nullable, used only for room_id, where null is a
     * legal value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): HkpEntryDetectorAluminium {
        reader.beginObject()
        // Each local stays null until its key is read, so null here means the key was absent,
        // since the branches below reject a JSON null.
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
        // Because repeated_device and room_id may legitimately be null, null alone cannot tell an
        // absent key from an explicit null; these flags record that the key was seen.
        var repeatedDeviceSet = false
        var repeatedDevice: Array<String>? = null
        var roomIdSet = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // If a key appears twice, its branch runs twice and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here makes the adapter return null, and the elvis turns that into an
                // exception naming both the property and the JSON key, with the reader's path; the
                // same pattern guards every non-null key.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
                    "behavior",
                    reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
                    reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceDefinition",
                    "device_definition",
                    reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id",
                    reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
                    "is_full_gsm",
                    reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isIntoSubscription",
                    "into_subscription",
                    reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                    "master",
                    reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPushToTalkAvailable",
                    "push_to_talk_available",
                    reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
                    "repeater",
                    reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isUpdateAvailable",
                    "update_available",
                    reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                    reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
                    "provider_id",
                    reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "radioIdentifier",
                    "radio_identifier",
                    reader)
                // No null check here: a JSON null is stored and the flag set, so it later replaces
                // the default.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
                    "settings",
                    reader)
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
                    reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType",
                    "lorvivik_one_type",
                    reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status",
                    reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version",
                    reader)
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
                    "video_backend",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue the
                    // whole value, nested objects or arrays included, so the next hasNext starts
                    // at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object, where an
        // enclosing adapter expects it.
        reader.endObject()
        // Properties missing from the JSON keep the defaults of a new instance.
        return HkpEntryDetectorAluminium().apply {
            // For non-null keys the elvis falls back only when the key was absent, since a present
            // null has already thrown.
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
            // The flag is used instead of an elvis so an explicit null can clear the default.
            // Example: {"room_id": null} sets roomIdSet with roomId null, so the new instance's
            // roomId becomes null even if its default was not; with no room_id key the default is
            // kept.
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

    override fun toJson(writer: JsonWriter, value: HkpEntryDetectorAluminium?) {
        // A null value is refused outright rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named on each call, in the options table's order, whichever keys the input
        // originally had.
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
        // Written under into_subscription, the same key the read side matches, not
        // is_into_subscription.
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
        // A null array or room id goes through the writer's null handling; with serializeNulls
        // off, Moshi drops the name too, so repeated_device or room_id may be missing from the
        // output.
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
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorAluminium)"
}
