/*
 * Keypad device type whose companion exposes its definition ID constant.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikKeypad : LorvivikProtectDevice() {
    companion object {
        const val DEFINITION_ID = "sp_keypad"
    }
}
