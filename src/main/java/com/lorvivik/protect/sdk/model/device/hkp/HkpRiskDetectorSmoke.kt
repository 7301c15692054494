/*
 * Declares the smoke risk detector model, which has a generated Moshi adapter, and its definition
 * identifier.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * A Smoke detector
 */
@JsonClass(generateAdapter = true)
class HkpRiskDetectorSmoke: HkpRiskDetector() {

    companion object {
        const val DEFINITION_ID = "home_secure_risk_detector_smoke"
    }
}
