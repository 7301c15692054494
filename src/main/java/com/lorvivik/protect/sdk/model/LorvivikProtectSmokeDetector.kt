package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter from the inherited LorvivikProtectDevice properties.
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectSmokeDetector: LorvivikProtectDevice() {
    companion object {
        /**
         * Identifies this model's device definition.
         */
        const val DEFINITION_ID = "sp_smoke_detector"
    }
}
