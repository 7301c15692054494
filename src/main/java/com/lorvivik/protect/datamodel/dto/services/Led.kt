/*
 * Holds LED settings; update copies every non-null field from the given Led onto this one and
 * returns this. Example: brightness 5 updated with Led(brightness = 10) becomes 10, and the other
 * fields stay unchanged.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Led(
        @Json(name = "is_enabled")
        var isEnabled: Boolean? = null,
        @Json(name = "led_pattern")
        var ledPattern: String? = null,
        @Json(name = "color")
        var color: String? = null,
        @Json(name = "brightness")
        var brightness: Int? = null
) {
    fun update(led: Led?): Led {
        led?.isEnabled?.let { isEnabled = it }
        led?.ledPattern?.let { ledPattern = it }
        led?.color?.let { color = it }
        led?.brightness?.let { brightness = it }
        return this
    }
}
