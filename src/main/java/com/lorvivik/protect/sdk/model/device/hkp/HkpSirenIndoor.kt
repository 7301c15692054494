/*
 * Concrete indoor siren carrying its definition identifier; Moshi builds its JSON adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpSirenIndoor : HkpSiren() {
  companion object {
    const val DEFINITION_ID = "home_secure_siren_indoor"
  }
}
