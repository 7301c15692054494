/*
 * Wired entry-detector subtype with its own definition id, serialized by a generated Moshi
 * adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpEntryDetectorWired : HkpEntryDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector_wired"
    }
}
