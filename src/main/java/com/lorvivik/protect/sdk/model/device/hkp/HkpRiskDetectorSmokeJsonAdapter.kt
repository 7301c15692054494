/*
 * Converts HkpRiskDetectorSmoke to and from a JSON object with snake_case keys through Moshi. The
 * constructor fetches one delegate adapter per value type, and several keys share the same one.
 * fromJson matches each key by its index in options, parses the value into a local, then copies
 * the locals onto a newly constructed instance, so absent keys keep that instance's own initial
 * values. toJson writes all 23 keys in a fixed order. A JSON null is rejected for every key except
 * repeated_device and room_id, which accept null and track whether they appeared with flags.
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

class HkpRiskDetectorSmokeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpRiskDetectorSmoke>() {
    /**
     * selectName returns the position of a key in this list, and fromJson's when branches rely on
     * those positions (0 for behavior through 22 for video_backend). Inserting or reordering a
     * name shifts every later index. For example, a name added before "label" would send label's
     * value into the mac branch.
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

    /**
     * The last argument names the property, which Moshi uses in its error message if no adapter
     * can be found for the type.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * This one non-null String adapter serves every required string field: box_id, device_id,
     * label, mac, provider_id, radio_identifier, site_id, lorvivik_one_type, version and
     * video_backend.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")
    
    /**
     * Used only for cvr_span, in both directions.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")
    
    /**
     * Used only for device_definition.
     */
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the six flag keys: is_full_gsm, into_subscription, master, push_to_talk_available,
     * repeater and update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")
    
    /**
     * Types.arrayOf builds the String[] type, so repeated_device is read and written as a JSON
     * array of strings, or null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Looks up the same String type as stringAdapter but is typed nullable, so a null result for
     * room_id is kept rather than rejected in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    /**
     * Used only for settings.
     */
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    /**
     * Used only for status.
     */
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Only identifies this adapter in debug output and error messages, and has no effect on
     * parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpRiskDetectorSmoke)"
    /**
     * Each local starts as null, and for non-null keys a null after the loop means the key was
     * absent. Parsing stops with an exception on a non-object, on a null in any required key, or
     * on a delegate failure, and no partially filled instance is returned.
     */
    override fun fromJson(reader: JsonReader): HkpRiskDetectorSmoke {
        // These flags exist because, for the two nullable keys, null is a real parsed value and
        // cannot signal absence. {"room_id": null} sets roomId_set true and stores null, while a
        // missing room_id leaves roomId_set false.
        var repeatedDevice_set = false
        var roomId_set = false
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
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1. A repeated key runs its branch again, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null for a required key makes the delegate return null, and
                // Util.unexpectedNull then builds an exception naming the Kotlin property, the
                // JSON key and the reader's path.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "behavior",
                            "behavior",
                            reader,
                        )
                // box_id and the other string keys below share stringAdapter, so they all follow
                // the same null rule.
                1 -> boxId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "boxId",
                            "box_id",
                            reader,
                        )
                // A null result here for cvr_span is rejected the same way as for the other
                // required keys.
                2 -> cvrSpan = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cvrSpan",
                        "cvr_span",
                        reader,
                    )
                3 -> deviceDefinition = this.lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceDefinition",
                        "device_definition",
                        reader,
                    )
                4 -> deviceId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "deviceId",
                            "device_id",
                            reader,
                        )
                // The six boolean keys each reject null separately. Missing keys stay null until
                // the apply block below.
                5 -> isFullGsm = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isFullGsm",
                        "is_full_gsm",
                        reader,
                    )
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isIntoSubscription",
                        "into_subscription",
                        reader,
                    )
                7 -> isMaster = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMaster",
                        "master",
                        reader,
                    )
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPushToTalkAvailable",
                        "push_to_talk_available",
                        reader,
                    )
                9 -> isRepeater = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isRepeater",
                        "repeater",
                        reader,
                    )
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isUpdateAvailable",
                        "update_available",
                        reader,
                    )
                11 -> label = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                12 -> mac = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "mac",
                            "mac",
                            reader,
                        )
                13 -> providerId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "providerId",
                            "provider_id",
                            reader,
                        )
                14 -> radioIdentifier = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "radioIdentifier",
                            "radio_identifier",
                            reader,
                        )
                // No null check: a null array is stored as null, and the flag records that the key
                // was present.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDevice_set = true
                }
                16 -> {
                    // Same pattern as repeated_device: the value may be null, and roomId_set marks
                    // that the key was present.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomId_set = true
                }
                17 -> settings = this.galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "settings",
                            "settings",
                            reader,
                        )
                18 -> siteId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "siteId",
                            "site_id",
                            reader,
                        )
                19 -> lorvivikOneType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lorvivikOneType",
                        "lorvivik_one_type",
                        reader,
                    )
                20 -> status = this.galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                21 -> version = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "version",
                            "version",
                            reader,
                        )
                22 -> videoBackend = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "videoBackend",
                        "video_backend",
                        reader,
                    )
                -1 -> {
                    // Skipping both the unmatched name and its whole value, including any nested
                    // object or array, keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Without this call, the reader would be left inside the
        // object for whoever reads next.
        reader.endObject()
        // The no-argument constructor supplies the initial values. The "?: this.x" pattern keeps
        // them when a key was absent: JSON without "label" leaves label at whatever
        // HkpRiskDetectorSmoke initializes it to.
        return HkpRiskDetectorSmoke().apply {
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
            // The flags decide here instead of "?:", so an explicit null overwrites the initial
            // value, while an absent key keeps it.
            this.repeatedDevice = if (repeatedDevice_set) repeatedDevice else this.repeatedDevice
            this.roomId = if (roomId_set) roomId else this.roomId
            this.settings = settings ?: this.settings
            this.siteId = siteId ?: this.siteId
            this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
            this.status = status ?: this.status
            this.version = version ?: this.version
            this.videoBackend = videoBackend ?: this.videoBackend
        }
    }

    /**
     * Writes every key on every call, in the same order as options. Nothing is skipped for being
     * absent on the way in.
     */
    override fun toJson(
        writer: JsonWriter,
        value: HkpRiskDetectorSmoke?
    ) {
        // A null root object is refused here. Callers who need to write null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behavior")
        // Each required value is passed straight to its non-null delegate, which decides how to
        // write it.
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
        // A null array or room id is handed to the writer as a JSON null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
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
        // Closes the object opened by beginObject. The writer's nesting must balance for the
        // output to be complete.
        writer.endObject()
    }
}
