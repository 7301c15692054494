/*
 * Declares the outdoor siren model, a Moshi-serialised HkpSiren subclass that carries a fixed
 * definition identifier constant.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpSirenOutdoor : HkpSiren() {
    companion object {
        const val DEFINITION_ID: String = "home_secure_siren_outdoor"
    }
}
