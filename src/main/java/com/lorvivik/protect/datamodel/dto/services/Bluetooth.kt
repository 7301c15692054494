/*
 * Holds a Bluetooth MAC address and two key strings as nullable fields mapped to JSON by a
 * generated Moshi adapter. update applies only the fields that are present.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bluetooth(
    @Json(name = "mac_address")
    var macAddress: String? = null,
    @Json(name = "aes_key")
    var aesKey: String? = null,
    @Json(name = "ed25519_Pubkey")
    var ed25519Pubkey: String? = null
) {
    /**
     * Non-null fields of other replace the current ones, nulls are ignored, and this object is
     * returned.
     */
    fun update(other: Bluetooth?): Bluetooth {
        other?.macAddress?.let { this.macAddress = it }
        other?.aesKey?.let { this.aesKey = it }
        other?.ed25519Pubkey?.let { this.ed25519Pubkey = it }
        return this
    }
}
