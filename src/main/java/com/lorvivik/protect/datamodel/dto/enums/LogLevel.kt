/*
 * Maps JSON log level strings to constants declared from Trace to Critical, then None; the JSON
 * spells the third level "information".
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LogLevel {
    @Json(name = "trace") Trace,
    @Json(name = "debug") Debug,
    @Json(name = "information") Information,
    @Json(name = "warning") Warning,
    @Json(name = "error") Error,
    @Json(name = "critical") Critical,
    @Json(name = "none") None
}
