/*
 * Marks this entry detector subtype for a generated Moshi adapter and holds its DEFINITION_ID
 * constant.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpEntryDetectorStandard : HkpEntryDetector() {

  companion object {
    const val DEFINITION_ID = "home_secure_entry_detector_standard"
  }

}
