/*
 * Holds one installed-device record mapped to snake_case JSON keys, with every field nullable and
 * defaulting to null; update merges another record into this one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceInstalled(
    @Json(name = "index") var index: Int? = null,
    @Json(name = "device_id") var deviceId: String? = null,
    @Json(name = "enabled") var enabled: Boolean? = null,
    @Json(name = "sha_device_type") var shaDeviceType: Int? = null,
) {
    /**
     * Copies only the non-null fields of deviceInstalled, so omitted fields keep their current
     * values; a null argument changes nothing, and this is returned.
     */
    fun update(deviceInstalled: DeviceInstalled?): DeviceInstalled {
        deviceInstalled?.let {
            it.index?.let { value -> index = value }
            it.deviceId?.let { value -> deviceId = value }
            it.enabled?.let { value -> enabled = value }
            it.shaDeviceType?.let { value -> shaDeviceType = value }
        }
        return this
    }
}
