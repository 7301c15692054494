/*
 * Subclasses HkpMotionDetector unchanged, adding a definition identifier constant and a generated
 * Moshi adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorAudio : HkpMotionDetector() {
  companion object {
    const val DEFINITION_ID = "home_secure_motion_detector_audio"
  }
}
