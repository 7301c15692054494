/*
 * Lets Moshi generate this motion detector subtype's adapter and holds its definition identifier.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorDog : HkpMotionDetector() {
  companion object {
    const val DEFINITION_ID = "home_secure_motion_detector_dog"
  }
}
