/*
 * Maps JSON security level state strings to constants; unlike SecurityLevelCommand it also has the
 * pre_armed and pre_partial values.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecurityLevelState {
    @Json(name = "idle") Idle,
    @Json(name = "pre_armed") PreArmed,
    @Json(name = "armed") Armed,
    @Json(name = "pre_partial") PrePartial,
    @Json(name = "partial") Partial
}
