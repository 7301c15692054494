/*
 * Declares a gateway siren subtype of HkpGateway with a generated Moshi adapter and a fixed
 * definition id.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpGatewaySiren : HkpGateway() {
    companion object {
        const val DEFINITION_ID = "home_secure_gateway_siren"
    }
}
