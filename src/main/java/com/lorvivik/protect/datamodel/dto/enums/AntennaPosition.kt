/*
 * Maps the JSON strings "external" and "internal" to two antenna position constants.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AntennaPosition {
    @Json(name = "external") External,
    @Json(name = "internal") Internal
}
