/*
 * HkpRemote subtype marked for Moshi adapter generation, adding a fixed definition id.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpLcdKeypad : HkpRemote() {
    companion object {
        const val DEFINITION_ID = "home_secure_keypad_lcd"
    }
}
