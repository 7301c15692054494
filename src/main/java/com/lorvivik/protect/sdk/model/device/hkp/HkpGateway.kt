/*
 * Models a gateway device: it extends HkpDevice with an integrated-siren flag (JSON key
 * has_integrated_siren, default false), and Moshi generates its adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HkpGateway : HkpDevice() {
    companion object {
        const val TYPE = "box"
        const val DEFINITION_ID = "home_secure_gateway"
    }

    @Json(name = "has_integrated_siren")
    var hasIntegratedSiren: Boolean = false
}
