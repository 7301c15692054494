package com.lorvivik.protect.sdk.model.device.hkp

/**
 * Base class for risk detectors
 */
abstract class HkpRiskDetector: HkpDevice() {

    companion object {
        /**
         * Type discriminator string shared by all risk detector subclasses.
         */
        const val TYPE = "risk_detector"
    }
}
