/*
 * Subclass of HkpMotionDetector that adds only a DEFINITION_ID constant and gets a Moshi-generated
 * adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class HkpMotionDetectorWired : HkpMotionDetector() {
  public companion object {
    public const val DEFINITION_ID: String = "home_secure_motion_detector_wired"
  }
}
