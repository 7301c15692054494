/*
 * Extends the base message with alarm details: the alarm type, the start, end and siren-start
 * times, and whether the alarm was raised manually. The times are kept as raw strings and are not
 * parsed. The class is open so that the domestic alarm type can extend it.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsgAlarm : WsMsg() {
    var type: String = ""
    @Json(name = "start_at")
    var startAt: String = ""
    @Json(name = "end_at")
    var endAt: String = ""
    @Json(name = "start_siren_at")
    var startSirenAt: String = ""
    @Json(name = "manual_alarm")
    var manualAlarm: Boolean = false

    /**
     * Alarm event keys, compared with the inherited `key` just as the base constants are.
     */
    companion object {
        const val KEY_PANIC = "alarm.panic"
        const val KEY_TRESPASS = "alarm.trespass"
        const val KEY_TRESPASS_INDOOR = "alarm.trespass.indoor"
        const val KEY_TRESPASS_OUTDOOR = "alarm.trespass.outdoor"
        const val KEY_SMOKE = "alarm.smoke"
        const val KEY_AUTOPROTECT = "alarm.autoProtection"
        const val KEY_END = "alarm.end"
    }
}
