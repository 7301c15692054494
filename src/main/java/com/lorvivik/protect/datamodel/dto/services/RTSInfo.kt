/*
 * Holds an address, a rolling code and an automation device type as optional JSON fields, and
 * merges another instance's non-null values into this one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RTSInfo(
        @Json(name = "address") var address: Int? = null,
        @Json(name = "rolling_code") var rollingCode: Int? = null,
        @Json(name = "automation_device_type") var automationDeviceType: AutomationType? = null
) {
    fun update(rtsinfo: RTSInfo?): RTSInfo {
        // Only non-null fields are copied, so update never clears a value; a null argument changes
        // nothing.
        rtsinfo?.let { r: RTSInfo ->
            r.address?.let { address = it }
            r.rollingCode?.let { rollingCode = it }
            r.automationDeviceType?.let { automationDeviceType = it }
        }
        return this
    }
}
