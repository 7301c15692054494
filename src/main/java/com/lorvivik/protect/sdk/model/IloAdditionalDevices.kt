/*
 * Describes a count of additional devices for one device definition, with equipment and total
 * prices as doubles, mapped to snake_case JSON keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IloAdditionalDevices {
    var count: Int = 0

    @Json(name = "device_definition_id")
    var deviceDefinitionId = ""

    @Json(name = "equipment_price")
    var equipmentPrice = 0.0

    @Json(name = "total_price")
    var totalPrice = 0.0
}
