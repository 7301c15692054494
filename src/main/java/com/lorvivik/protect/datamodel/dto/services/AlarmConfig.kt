/*
 * Holds alarm settings for three modes: disarmed, armed and partial. Each mode has its own active
 * flag, pre-alarm duration, alarm duration, action and siren-on-user-request flag, alongside an
 * overall enable flag and an alarm id. Every field is nullable and maps to a snake_case JSON key,
 * and update merges a partial instance into a fuller one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AlarmConfig(
    @Json(name = "is_enabled") var isEnabled: Boolean? = null,
    @Json(name = "alarm_id") var alarmId: String? = null,
    @Json(name = "disarmed_is_active") var disarmedIsActive: Boolean? = null,
    @Json(name = "armed_is_active") var armedIsActive: Boolean? = null,
    @Json(name = "partial_is_active") var partialIsActive: Boolean? = null,
    @Json(name = "disarmed_pre_alarm_duration") var disarmedPreAlarmDuration: Int? = null,
    @Json(name = "armed_pre_alarm_duration") var armedPreAlarmDuration: Int? = null,
    @Json(name = "partial_pre_alarm_duration") var partialPreAlarmDuration: Int? = null,
    @Json(name = "disarmed_alarm_duration") var disarmedAlarmDuration: Int? = null,
    @Json(name = "armed_alarm_duration") var armedAlarmDuration: Int? = null,
    @Json(name = "partial_alarm_duration") var partialAlarmDuration: Int? = null,
    @Json(name = "disarmed_alarm_action") var disarmedAlarmAction: AlarmAction? = null,
    @Json(name = "armed_alarm_action") var armedAlarmAction: AlarmAction? = null,
    @Json(name = "partial_alarm_action") var partialAlarmAction: AlarmAction? = null,
    @Json(name = "disarmed_is_siren_on_user_req") var disarmedIsSirenOnUserReq: Boolean? = null,
    @Json(name = "armed_is_siren_on_user_req") var armedIsSirenOnUserReq: Boolean? = null,
    @Json(name = "partial_is_siren_on_user_req") var partialIsSirenOnUserReq: Boolean? = null
) {
    /**
     * Overwrites a field only when the argument's value is non-null, so a sparse object changes
     * just the fields it carries and none can be cleared this way. A null argument leaves
     * everything as it is. For example, armedAlarmDuration 30 here and 60 in the argument gives
     * 60, while a null partialAlarmAction in the argument keeps the current action.
     */
    fun update(alarmconfig: AlarmConfig?): AlarmConfig {
        alarmconfig?.let {
            it.isEnabled?.let { this.isEnabled = it }
            it.alarmId?.let { this.alarmId = it }
            it.disarmedIsActive?.let { this.disarmedIsActive = it }
            it.armedIsActive?.let { this.armedIsActive = it }
            it.partialIsActive?.let { this.partialIsActive = it }
            it.disarmedPreAlarmDuration?.let { this.disarmedPreAlarmDuration = it }
            it.armedPreAlarmDuration?.let { this.armedPreAlarmDuration = it }
            it.partialPreAlarmDuration?.let { this.partialPreAlarmDuration = it }
            it.disarmedAlarmDuration?.let { this.disarmedAlarmDuration = it }
            it.armedAlarmDuration?.let { this.armedAlarmDuration = it }
            it.partialAlarmDuration?.let { this.partialAlarmDuration = it }
            it.disarmedAlarmAction?.let { this.disarmedAlarmAction = it }
            it.armedAlarmAction?.let { this.armedAlarmAction = it }
            it.partialAlarmAction?.let { this.partialAlarmAction = it }
            it.disarmedIsSirenOnUserReq?.let { this.disarmedIsSirenOnUserReq = it }
            it.armedIsSirenOnUserReq?.let { this.armedIsSirenOnUserReq = it }
            it.partialIsSirenOnUserReq?.let { this.partialIsSirenOnUserReq = it }
        }
        // Returns the mutated receiver itself, so callers share the updated object rather than a
        // copy.
        return this
    }
}
