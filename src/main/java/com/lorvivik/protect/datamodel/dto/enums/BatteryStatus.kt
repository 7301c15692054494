/*
 * Maps JSON battery status strings to constants, with "in_use" bound to InUse through its @Json
 * name.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BatteryStatus {
    @Json(name = "charging") Charging,
    @Json(name = "error") Error,
    @Json(name = "full") Full,
    @Json(name = "in_use") InUse,
    @Json(name = "idle") Idle
}
