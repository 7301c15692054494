/*
 * Declares an HkpMotionDetector subclass with a Moshi-generated adapter and a DEFINITION_ID
 * constant.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorUniversal : HkpMotionDetector() {

    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_universal"
    }
}
