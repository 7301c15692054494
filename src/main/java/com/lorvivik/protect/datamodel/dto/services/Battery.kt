/*
 * Holds a battery's level, low-level flag, status, type, in-use flag and voltage readings as
 * nullable fields that Moshi maps to snake_case JSON keys through a generated adapter. update
 * merges a partial snapshot into the current one, so a message carrying only some fields leaves
 * the rest as they were.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.BatteryStatus
import com.lorvivik.protect.datamodel.dto.enums.BatteryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Battery(
    @Json(name = "level")
    var level: Int? = null,
    @Json(name = "is_low_level")
    var isLowLevel: Boolean? = null,
    @Json(name = "status")
    var status: BatteryStatus? = null,
    @Json(name = "type")
    var type: BatteryType? = null,
    @Json(name = "is_in_use")
    var isInUse: Boolean? = null,
    @Json(name = "voltage")
    var voltage: Int? = null,
    @Json(name = "voltage_low_level")
    var voltageLowLevel: Int? = null
) {
    /**
     * Each non-null field of other overwrites the same field here, and nulls are ignored; with
     * level 80 and voltage 4000 held, merging other(level = 75) gives level 75 and voltage 4000.
     * The same object is returned for chaining.
     */
    fun update(other: Battery?): Battery {
        other?.level?.let { this.level = it }
        other?.isLowLevel?.let { this.isLowLevel = it }
        other?.status?.let { this.status = it }
        other?.type?.let { this.type = it }
        other?.isInUse?.let { this.isInUse = it }
        other?.voltage?.let { this.voltage = it }
        other?.voltageLowLevel?.let { this.voltageLowLevel = it }
        return this
    }
}
