package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * A [HkpRemote] of definition id [DEFINITION_ID]
 */
@JsonClass(generateAdapter = true)
class HkpRemote2Buttons : HkpRemote() {
    companion object {
        /**
         * Definition id that selects this two-button remote subclass.
         */
        const val DEFINITION_ID = "home_secure_remote_2"
    }
}
