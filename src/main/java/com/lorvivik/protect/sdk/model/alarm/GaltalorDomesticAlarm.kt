/*
 * Extends the base alarm with an alarm identifier and a list of device strings.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GaltalorDomesticAlarm : GaltalorAlarm() {
    @Json(name = "alarm_id")
    var alarmId: String = ""

    var devices: List<String> = listOf()
}
