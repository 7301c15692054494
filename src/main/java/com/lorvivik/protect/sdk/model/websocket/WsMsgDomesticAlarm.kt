/*
 * Adds an alarm id and an optional list of device ids to an alarm message. It also defines the
 * water and fire alarm keys, each paired with a matching end key.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgDomesticAlarm : WsMsgAlarm() {
    @Json(name = "alarm_id")
    var alarmId: String = ""
    var devices: List<String>? = null

    companion object {
        const val KEY_WATER = "hkp.alarm.domestic.water"
        const val KEY_WATER_END = "hkp.alarm.domestic.water.end"
        const val KEY_FIRE = "alarm.domestic.fire"
        const val KEY_FIRE_END = "alarm.domestic.fire.end"
    }
}
