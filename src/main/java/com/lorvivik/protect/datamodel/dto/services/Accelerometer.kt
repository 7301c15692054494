/*
 * Holds accelerometer settings as nullable fields mapped to snake_case JSON keys, and merges a
 * partial update into an existing instance.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Accelerometer(
    @Json(name = "is_enabled") var isEnabled: Boolean? = null,
    @Json(name = "sensitivity") var sensitivity: Int? = null,
    @Json(name = "x") var x: Int? = null,
    @Json(name = "y") var y: Int? = null,
    @Json(name = "z") var z: Int? = null,
    @Json(name = "sliding_detection") var slidingDetection: Boolean? = null,
    @Json(name = "detection_duration") var detectionDuration: Int? = null

) {
    /**
     * Copies only the argument's non-null fields onto this instance, so no field can be reset to
     * null this way, and a null argument changes nothing. Returns this instance, not a copy.
     */
    fun update(accelerometer: Accelerometer?): Accelerometer {
        accelerometer?.let { it ->
            it.isEnabled?.let { this.isEnabled = it }
            it.sensitivity?.let { this.sensitivity = it }
            it.x?.let { this.x = it }
            it.y?.let { this.y = it }
            it.z?.let { this.z = it }
            it.slidingDetection?.let { this.slidingDetection = it }
            it.detectionDuration?.let { this.detectionDuration = it }
        }
        return this
    }
}
