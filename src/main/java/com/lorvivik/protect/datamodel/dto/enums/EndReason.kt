/*
 * Maps JSON end reason strings to constants, which Moshi reads and writes through the @Json name
 * on each entry.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EndReason {
    @Json(name = "timeout") Timeout,
    @Json(name = "user") User,
    @Json(name = "security_level") SecurityLevel,
    @Json(name = "preempted") Preempted,
    @Json(name = "muted") Muted
}
