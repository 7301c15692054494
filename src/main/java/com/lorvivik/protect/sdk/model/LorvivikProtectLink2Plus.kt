package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * This class represent the Link Premium 2Plus.
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectLink2Plus : LorvivikProtectDevice() {
    companion object {
        const val DEFINITION_ID = "LinkPremium"
    }

    /**
     * This exposes the inherited isFullGsm value under the isFullGSM spelling.
     */
    val isFullGSM: Boolean
        get() = isFullGsm
}
