/*
 * Holds over-the-air download status read from JSON, with update merging partial data into this
 * instance.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtaDownloader(
    @Json(name = "enabled")
    var enabled: Boolean? = null,
    @Json(name = "sha_device_type")
    var shaDeviceType: Int? = null,
    @Json(name = "device_installed_index")
    var deviceInstalledIndex: Int? = null,
    @Json(name = "progress")
    var progress: Int? = null,
    @Json(name = "last_request")
    var lastRequest: Int? = null,
    @Json(name = "device_id")
    var deviceId: String? = null
) {
    /**
     * Fields that are null in the argument keep their current values, so a partial payload
     * carrying only progress changes just progress; a null argument does nothing. Returns this.
     */
    fun update(otadownloader: OtaDownloader?): OtaDownloader {
        otadownloader?.let { newData ->
            newData.enabled?.let { enabled = it }
            newData.shaDeviceType?.let { shaDeviceType = it }
            newData.deviceInstalledIndex?.let { deviceInstalledIndex = it }
            newData.progress?.let { progress = it }
            newData.lastRequest?.let { lastRequest = it }
            newData.deviceId?.let { deviceId = it }

        }
        return this
    }
}
