/*
 * Mutable holder for three integer thresholds, each zero until set, two of which are bound to
 * snake_case JSON keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikGSMSignalStrength {
    var threshold2g : Int = 0
    @Json(name = "threshold4g_rsrp")
    var threshold4gRsrp : Int = 0
    @Json(name = "threshold4g_rsrq")
    var threshold4gRsrq : Int = 0
}
