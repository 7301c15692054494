/*
 * Subclass of HkpRemote with a generated Moshi adapter and definition identifier.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpRemote5Buttons: HkpRemote() {
     companion object {
         const val DEFINITION_ID = "home_secure_remote_5"
    }
}
