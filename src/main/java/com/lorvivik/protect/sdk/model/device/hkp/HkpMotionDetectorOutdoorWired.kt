/*
 * Declares the wired outdoor motion detector, reusing HkpMotionDetector and marked for Moshi
 * adapter generation.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorOutdoorWired : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_outdoor_wired"
    }
}
