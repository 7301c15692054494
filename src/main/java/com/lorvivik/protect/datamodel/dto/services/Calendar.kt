/*
 * Holds five optional values (two Ints, a timeOfTheDay string, a SecurityLevelState and an
 * isEnabled flag) tied to snake_case JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Calendar(
        @Json(name = "index")
        var index: Int? = null,
        @Json(name = "day_of_week")
        var dayOfWeek: Int? = null,
        @Json(name = "time_of_the_day")
        var timeOfTheDay: String? = null,
        @Json(name = "security_level")
        var securityLevel: SecurityLevelState? = null,
        @Json(name = "is_enabled")
        var isEnabled: Boolean? = null) {
    /**
     * Overwrites a field only where the argument's value is non-null, e.g. an argument carrying
     * only isEnabled = false changes that field alone; a null argument changes nothing; returns
     * this.
     */
    fun update(calendarDto: Calendar?): Calendar {
        calendarDto?.let {
            it.index?.let { arg -> index = arg }
            it.dayOfWeek?.let { arg -> dayOfWeek = arg }
            it.timeOfTheDay?.let { arg -> timeOfTheDay = arg }
            it.securityLevel?.let { arg -> securityLevel = arg }
            it.isEnabled?.let { arg -> isEnabled = arg }
        }
        return this
    }
}
