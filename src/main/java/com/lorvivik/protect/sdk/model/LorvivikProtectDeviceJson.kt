package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Details of a Lorvivik Protect device. */
@JsonClass(generateAdapter = true)
open class LorvivikProtectDeviceJson {

    /** Gets the identifier of the box. */
    @field:Json(name = "box_id")
    var boxId: String = ""

    @field:Json(name = "site_id")
    var siteId: String = ""

    /** Information of the device itself, like version, model, etc. */
    @field:Json(name = "device_definition")
    var deviceDefinition = LorvivikProtectDeviceDefinition()

    /** Gets the identifier of the device. */
    @field:Json(name = "device_id")
    var deviceId: String = ""

    /** Gets the label of the device. */
    @field:Json(name = "label")
    var label: String = ""

    @field:Json(name = "lorvivik_one_type")
    var lorvivikOneType: String = ""

    @field:Json(name = "video_backend")
    var videoBackend: String = ""

    /** Indicates if there is an update available for this device. */
    @field:Json(name = "update_available")
    var isUpdateAvailable: Boolean = false

    /** Indicates if the device is a master station. */
    @field:Json(name = "master")
    var isMaster: Boolean = false

    /** Indicates if the device is a repeater. */
    @field:Json(name = "repeater")
    var isRepeater: Boolean = false

    /** Indicates if the device is already into subscription. */
    @field:Json(name = "into_subscription")
    var isIntoSubscription: Boolean = false

    /** Indicates if push-to-talk is available. */
    @field:Json(name = "push_to_talk_available")
    var isPushToTalkAvailable: Boolean = false

    @field:Json(name = "provider_id")
    var providerId: String = ""

    /** Identifier of the radio board. */
    @field:Json(name = "radio_identifier")
    var radioIdentifier: String = ""

    /**
     * Falls back to 0 when the key is missing.
     */
    @field:Json(name = "cvr_span")
    var cvrSpan: Int = 0

    @field:Json(name = "is_full_gsm")
    var isFullGsm: Boolean = false

    /**
     * Unlike the other fields this stays null when the key is absent, so callers must null-check
     * it.
     */
    @field:Json(name = "repeated_device")
    var repeatedDevice: Array<String>? = null

    /**
     * Null when the payload has no room, rather than defaulting to an empty string.
     */
    @field:Json(name = "room_id")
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
