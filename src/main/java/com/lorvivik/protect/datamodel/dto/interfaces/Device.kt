/*
 * Open holder of a nullable DeviceInfo; Moshi finds DeviceJsonAdapter for it by name.
 */
package com.lorvivik.protect.datamodel.dto.interfaces

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Device {
    open var deviceInfo: DeviceInfo? = null
}
