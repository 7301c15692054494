/*
 * Declares the integrated entry detector as an HkpEntryDetector subtype, serialized through a
 * Moshi JsonClass adapter, with its definition identifier.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpEntryDetectorIntegrated : HkpEntryDetector() {

    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector_integrated"
    }
}
