/*
 * Concrete entry detector with a generated Moshi adapter; its own DEFINITION_ID hides the parent's
 * inside this class.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpEntryDetectorAluminium : HkpEntryDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector_carpentry_alu"
    }
}
