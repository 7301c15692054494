/*
 * Holds an optional device type and an optional max_install value, each tied to a JSON key, and
 * update merges another instance into this one in place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.EndReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceCompatible(
    @Json(name = "sha_device_type")
    var shaDeviceType: Int? = null,

    @Json(name = "max_install")
    var maxInstall: EndReason? = null

) {

    /**
     * Copies only the argument's non-null fields, so nothing is cleared; a null argument changes
     * nothing. Returns this.
     */
    fun update(deviceCompatible: DeviceCompatible?): DeviceCompatible {
        deviceCompatible?.let {
            it.shaDeviceType?.let { value ->
                this.shaDeviceType = value
            }
            it.maxInstall?.let { value ->
                this.maxInstall = value
            }
        }
        return this
    }
}
