/*
 * Holds the mutable state of one alarm cycle, with each property mapped to a snake_case JSON key
 * through @Json. Because every constructor parameter defaults to null, a payload with any subset
 * of keys decodes. update merges a later, possibly partial, cycle into an existing instance in
 * place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.AlarmState
import com.lorvivik.protect.datamodel.dto.enums.AlarmType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a class named AlarmCycleJsonAdapter in this package,
 * so that adapter must be kept in step with these properties.
 */
@JsonClass(generateAdapter = true)
class AlarmCycle(
    @Json(name = "initial_alarm_duration") var initialAlarmDuration: Int? = null,
    @Json(name = "initial_prealarm_duration") var initialPrealarmDuration: Int? = null,
    @Json(name = "initial_action") var initialAction: AlarmAction? = null,
    @Json(name = "current_alarm_duration") var currentAlarmDuration: Int? = null,
    @Json(name = "current_prealarm_duration") var currentPrealarmDuration: Int? = null,
    @Json(name = "current_action") var currentAction: AlarmAction? = null,
    @Json(name = "device_alarm_idx") var deviceAlarmIdx: Int? = null,
    @Json(name = "type") var type: AlarmType? = null,
    @Json(name = "state") var state: AlarmState? = null,
    @Json(name = "force_silent") var forceSilent: Boolean? = null,
    @Json(name = "current_extended_alarm_duration") var currentExtendedAlarmDuration: Int? = null,
    @Json(name = "alarm_device_id") var alarmDeviceId: String? = null,
) {
    // Copies every non-null value of the given cycle into this one.
    fun update(alarmcycle: AlarmCycle?): AlarmCycle {
        // A null argument skips the merge entirely. Null fields in the argument keep the current
        // values, so update can never reset a property to null: if state is set here and the
        // argument's state is null, state stays as it was.
        alarmcycle?.let {
            alarmcycle.initialAlarmDuration?.let { initialAlarmDuration = it.toInt() }
            alarmcycle.initialPrealarmDuration?.let { initialPrealarmDuration = it.toInt() }
            alarmcycle.initialAction?.let { initialAction = it }
            alarmcycle.currentAlarmDuration?.let { currentAlarmDuration = it.toInt() }
            alarmcycle.currentPrealarmDuration?.let { currentPrealarmDuration = it.toInt() }
            alarmcycle.currentAction?.let { currentAction = it }
            alarmcycle.deviceAlarmIdx?.let { deviceAlarmIdx = it.toInt() }
            alarmcycle.type?.let { type = it }
            alarmcycle.state?.let { state = it }
            alarmcycle.forceSilent?.let { forceSilent = it }
            alarmcycle.currentExtendedAlarmDuration?.let { currentExtendedAlarmDuration = it.toInt() }
            alarmcycle.alarmDeviceId?.let { alarmDeviceId = it }
        }
        // Returns the receiver itself, so other holders of this instance see the merged values.
        return this
    }
}
