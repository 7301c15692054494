/*
 * Declares the shutter motion detector variant for Moshi serialization, with its definition id
 * string.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorShutter : HkpMotionDetector() {
  companion object {
    const val DEFINITION_ID = "home_secure_motion_detector_shutter"
  }
}
