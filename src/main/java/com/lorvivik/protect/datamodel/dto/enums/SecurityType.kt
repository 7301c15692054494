/*
 * Maps JSON security type strings to constants, with "none" bound to the None constant.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecurityType {
    @Json(name = "wpa") Wpa,
    @Json(name = "wpa2") Wpa2,
    @Json(name = "wep") Wep,
    @Json(name = "none") None
}
