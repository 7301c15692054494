/*
 * Motion detector subclass marked for a Moshi JSON adapter, with its own DEFINITION_ID distinct
 * from the parent's.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
class HkpMotionDetectorAntiMask : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_outdoor_anti_mask"
    }
}
