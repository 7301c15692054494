/*
 * Declares the garage entry detector with its definition id; Moshi generates its JSON adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * The garage entry detector
 */
@JsonClass(generateAdapter = true)
class HkpEntryDetectorGarage : HkpEntryDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector_garage"
    }

}
