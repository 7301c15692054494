/*
 * Adds a HkpMotionDetector subtype that adds nothing but a constant definition identifier.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
class HkpMotionDetectorSmallPet : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_small_pet"
    }
}
