/*
 * Facade variant of HkpMotionDetector that adds no properties beyond a companion DEFINITION_ID
 * string constant for this detector type.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * Outdoor facade motion detector
 */
@JsonClass(generateAdapter = true)
class HkpMotionDetectorOutdoorFacade : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_outdoor_facade"
    }
}
