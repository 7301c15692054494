package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Details of a Lorvivik Protect device. */
@JsonClass(generateAdapter = true)
open class LorvivikProtectDeviceJson {

    /** Gets the identifier of the box. */
    @Json(name = "box_id")
    var boxId: String = ""

    @Json(name = "site_id")
    var siteId: String = ""

    /** Information of the device itself, like version, model, etc. */
    @Json(name = "device_definition")
    var deviceDefinition = LorvivikProtectDeviceDefinition()

    /** Gets the identifier of the device. */
    @Json(name = "device_id")
    var deviceId: String = ""

    /** Gets the label of the device. */
    @Json(name = "label")
    var label: String = ""

    @Json(name = "lorvivik_one_type")
    var lorvivikOneType: String = ""

    @Json(name = "video_backend")
    var videoBackend: String = ""

    /** Indicates if there is an update available for this device. */
    @Json(name = "update_available")
    var isUpdateAvailable: Boolean = false

    /** Indicates if the device is a master station. */
    @Json(name = "master")
    var isMaster: Boolean = false

    /** Indicates if the device is a repeater. */
    @Json(name = "repeater")
    var isRepeater: Boolean = false

    /** Indicates if the device is already into subscription. */
    @Json(name = "into_subscription")
    var isIntoSubscription: Boolean = false

    /** Indicates if push-to-talk is available. */
    @Json(name = "push_to_talk_available")
    var isPushToTalkAvailable: Boolean = false

    @Json(name = "provider_id")
    var providerId: String = ""

    /** Identifier of the radio board. */
    @Json(name = "radio_identifier")
    var radioIdentifier: String = ""

    /**
     * Falls back to 0 when the key is missing.
     */
    @Json(name = "cvr_span")
    var cvrSpan: Int = 0

    @Json(name = "is_full_gsm")
    var isFullGsm: Boolean = false

    /**
     * Unlike the other fields this stays null when the key is absent, so callers must null-check
     * it.
     */
    @Json(name = "repeated_device")
    var repeatedDevice: Array<String>? = null

    /**
     * Null when the payload has no room, rather than defaulting to an empty string.
     */
    @Json(name = "room_id")
    var roomId: String? = null
    var version: String = ""
    var mac: String = ""
    /**
     * Starts as a fresh default object, so it is never null even if the payload omits it.
     */
    var status = GaltalorDeviceStatus()
    var settings = GaltalorDeviceSettings()
    var behavior = HkpDeviceBehavior()
}
