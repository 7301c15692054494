/*
 * Holds the device state of an RTS remote as a Moshi-mapped object, with snake_case JSON keys
 * bound to nullable properties. Device info and the four security scenario actions start with
 * defaults, so a fresh instance already has a definition id and four disabled actions, one per
 * trigger. The other properties start as null. update() merges a second instance into this one in
 * place, property by property.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.RTSInfo
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RtsRemote : Device() {

    @Json(name = "rts_info")
    var rtsInfo: RTSInfo? = null

    @Json(name = "identify")
    var identify: Identify? = null

    @Json(name = "rts_remote_control")
    var rtsRemoteControl: RTSRemoteControl? = null

    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(fwVersion = "1.2.0", deviceDefinitionId = "RTSRemote")

    @Json(name = "scenario_arm_action")
    var scenarioArmAction: RTSRemoteSecurityScenarioAction? = RTSRemoteSecurityScenarioAction(
        trigger = SecurityScenarioTrigger.Arm,
        isEnabled = false
    )

    @Json(name = "scenario_disarm_action")
    var scenarioDisarmAction: RTSRemoteSecurityScenarioAction? = RTSRemoteSecurityScenarioAction(
        trigger = SecurityScenarioTrigger.Disarm,
        isEnabled = false
    )

    @Json(name = "scenario_partial_action")
    var scenarioPartialAction: RTSRemoteSecurityScenarioAction? = RTSRemoteSecurityScenarioAction(
        trigger = SecurityScenarioTrigger.Partial,
        isEnabled = false
    )

    @Json(name = "scenario_alarm_action")
    var scenarioAlarmAction: RTSRemoteSecurityScenarioAction? = RTSRemoteSecurityScenarioAction(
        trigger = SecurityScenarioTrigger.Alarm,
        isEnabled = false
    )

    companion object

    /**
     * Calls update on each of this object's own parts, passing the matching part of the argument,
     * which may be null. A part that is null here is skipped by the safe call, so the incoming
     * value for it is dropped rather than adopted. For example, rtsInfo, identify and
     * rtsRemoteControl start as null, so they stay null unless set first. Returns this so calls
     * can be chained.
     */
    fun update(rtsRemote: RtsRemote?): RtsRemote {

        this.deviceInfo?.update(rtsRemote?.deviceInfo)
        this.rtsInfo?.update(rtsRemote?.rtsInfo)
        this.identify?.update(rtsRemote?.identify)
        this.rtsRemoteControl?.update(rtsRemote?.rtsRemoteControl)
        this.scenarioArmAction?.update(rtsRemote?.scenarioArmAction)
        this.scenarioDisarmAction?.update(rtsRemote?.scenarioDisarmAction)
        this.scenarioPartialAction?.update(rtsRemote?.scenarioPartialAction)
        this.scenarioAlarmAction?.update(rtsRemote?.scenarioAlarmAction)

        return this
    }
}
