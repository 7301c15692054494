/*
 * Describes one device through fourteen optional properties, each bound to a snake_case JSON key
 * and each defaulting to null. Instances are mutable, and update merges a newer, partial copy into
 * an existing one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter's options list, mask bits and reflective constructor lookup all follow this
 * parameter order, so reordering or adding a property needs matching changes in all three.
 */
@JsonClass(generateAdapter = true)
class DeviceInfo(

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "device_definition_id")
    var deviceDefinitionId: String? = null,

    @Json(name = "fw_version")
    var fwVersion: String? = null,

    @Json(name = "hw_version")
    var hwVersion: String? = null,

    @Json(name = "serial")
    var serial: String? = null,

    @Json(name = "can_be_removed")
    var canBeRemoved: Boolean? = null,

    @Json(name = "installation_date")
    var installationDate: Int? = null,

    @Json(name = "main")
    var main: Boolean? = null,

    @Json(name = "room_id")
    var roomId: String? = null,

    @Json(name = "default_room_id")
    var defaultRoomId: String? = null,

    @Json(name = "sha_device_type")
    var shaDeviceType: Int? = null,

    @Json(name = "enabled")
    var enabled: Boolean? = null,

    @Json(name = "device_id")
    var deviceId: String? = null,

    @Json(name = "dm_version")
    var dmVersion: String? = null

) {
    /**
     * Overwrites a field only where the argument's value is non-null, so a partial update keeps
     * every other field and no field can be reset to null this way; a null argument does nothing.
     * Returns this, not a copy.
     */
    fun update(deviceInfo: DeviceInfo?): DeviceInfo {
        deviceInfo?.let {
            it.name?.let { value -> name = value }
            it.deviceDefinitionId?.let { value -> deviceDefinitionId = value }
            it.fwVersion?.let { value -> fwVersion = value }
            it.hwVersion?.let { value -> hwVersion = value }
            it.serial?.let { value -> serial = value }
            it.canBeRemoved?.let { value -> canBeRemoved = value }
            it.installationDate?.let { value -> installationDate = value }
            it.main?.let { value -> main = value }
            it.roomId?.let { value -> roomId = value }
            it.defaultRoomId?.let { value -> defaultRoomId = value }
            it.shaDeviceType?.let { value -> shaDeviceType = value }
            it.enabled?.let { value -> enabled = value }
            it.deviceId?.let { value -> deviceId = value }
            it.dmVersion?.let { value -> dmVersion = value }
        }
        return this
    }
}
