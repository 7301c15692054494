/*
 * Maps JSON automation type strings to constants; "none" is a real string value bound to None, not
 * JSON null.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AutomationType {
    @Json(name = "none") None,
    @Json(name = "window_covering") WindowCovering,
    @Json(name = "light_bulb") LightBulb,
    @Json(name = "plug_socket") PlugSocket
}
