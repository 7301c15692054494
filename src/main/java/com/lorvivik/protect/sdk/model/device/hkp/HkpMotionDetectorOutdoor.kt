/*
 * Subclass of HkpMotionDetector that adds no properties, only a companion DEFINITION_ID string
 * constant for this variant.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * Outdoor motion detector
 */
@JsonClass(generateAdapter = true)
class HkpMotionDetectorOutdoor : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_outdoor"
    }
}
