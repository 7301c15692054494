/*
 * Fixes a Moshi-serializable remote type's definition identifier for four buttons.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpRemote4Buttons : HkpRemote() {
    companion object {
        const val DEFINITION_ID = "home_secure_remote_4"
    }
}
