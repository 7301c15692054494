/*
 * Lists the alarm type strings the JSON model uses, each bound to a constant through its @Json
 * name. Moshi's built-in enum handling reads and writes these names, so a Kotlin constant can be
 * renamed without touching the wire format, but changing a @Json string changes it.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlarmType {
    /**
     * Names are matched exactly as written, so "motion_camera_cloud" parses only to
     * MotionCameraCloud and never to MotionCamera.
     */
    @Json(name = "cloud_down") CloudDown,
    @Json(name = "dc_lost") DcLost,
    @Json(name = "shock") Shock,
    @Json(name = "opening") Opening,
    @Json(name = "opening_variation") OpeningVariation,
    @Json(name = "opening_shock") OpeningShock,
    @Json(name = "motion_ir") MotionIr,
    @Json(name = "motion_camera") MotionCamera,
    @Json(name = "human") Human,
    @Json(name = "tamper") Tamper,
    @Json(name = "radio_jamming") RadioJamming,
    @Json(name = "magneto_jamming") MagnetoJamming,
    @Json(name = "panic") Panic,
    @Json(name = "panic_cloud") PanicCloud,
    @Json(name = "panic_silent") PanicSilent,
    @Json(name = "panic_silent_cloud") PanicSilentCloud,
    @Json(name = "smoke_camera") SmokeCamera,
    @Json(name = "smoke") Smoke,
    @Json(name = "motion_camera_cloud") MotionCameraCloud,
    @Json(name = "motion_camera_cloud_silent") MotionCameraCloudSilent
}
