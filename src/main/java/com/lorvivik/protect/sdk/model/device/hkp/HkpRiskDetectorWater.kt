/*
 * Declares a risk-detector subtype with a Moshi-generated adapter and a fixed definition id.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpRiskDetectorWater : HkpRiskDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_risk_detector_water"
    }
}
