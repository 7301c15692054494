/*
 * Declares a HkpMotionDetector subtype with its own definition ID, for which Moshi generates an
 * adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorBiTech : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_outdoor_bi_tech"
    }
}
