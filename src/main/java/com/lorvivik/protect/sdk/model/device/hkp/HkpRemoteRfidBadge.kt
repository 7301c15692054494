/*
 * Declares an HkpRemote subtype with a constant definition ID and a Moshi-generated JSON adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpRemoteRfidBadge : HkpRemote() {
    companion object {
        const val DEFINITION_ID = "home_secure_rfid_badge"
    }
}
