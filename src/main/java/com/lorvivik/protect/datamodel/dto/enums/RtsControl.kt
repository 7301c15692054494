/*
 * Maps the JSON strings none, up, down and stop to constants through their @Json names.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RtsControl {
    @Json(name = "none") None,
    @Json(name = "up") Up,
    @Json(name = "down") Down,
    @Json(name = "stop") Stop
}
