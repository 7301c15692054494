/*
 * Holds a device id and an uninstall-request flag under device_id and request_uninstall; update
 * copies only the other object's non-null fields into this one and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUninstall(
    @Json(name = "device_id")
    var deviceId: String? = null,

    @Json(name = "request_uninstall")
    var requestUninstall: Boolean? = null,
) {
    fun update(deviceUninstall: DeviceUninstall?): DeviceUninstall {
        deviceUninstall?.let {
            it.deviceId?.let { value -> deviceId = value }
            it.requestUninstall?.let { value -> requestUninstall = value }
        }
        return this
    }

}
