/*
 * Marks the standard motion detector for Moshi adapter generation and holds its definition ID.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorStandard : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_standard"
    }
}
