/*
 * Holds optional node id, manufacturer, product type and unique id fields, each mapped to a
 * snake_case JSON key.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoInfo(
    @Json(name = "node_id") var nodeId: Int? = null,
    @Json(name = "manufacturer") var manufacturer: String? = null,
    @Json(name = "product_type") var productType: String? = null,
    @Json(name = "unique_id") var uniqueId: String? = null,
) {
    /**
     * Copies only the non-null values of the argument; a null argument changes nothing, and
     * returns this.
     */
    fun update(ioinfo: IoInfo?) = apply {
        ioinfo?.nodeId?.let { this.nodeId = it }
        ioinfo?.manufacturer?.let { this.manufacturer = it }
        ioinfo?.productType?.let { this.productType = it }
        ioinfo?.uniqueId?.let { this.uniqueId = it }
    }
}
