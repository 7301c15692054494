/*
 * Mutable Moshi model of an io window covering device, made of nested service sections. A new
 * instance starts with a preset deviceInfo and four security scenario actions, each bound to one
 * trigger (Arm, Disarm, Partial, Alarm) with false. ioInfo, identify and windowCoveringControl
 * start null. update merges another instance into this one by delegating to the update of each
 * section.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.IoInfo
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringControl
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCovering : Device() {

    @Json(name = "io_info")
    var ioInfo: IoInfo? = null

    @Json(name = "identify")
    var identify : Identify? = null

    @Json(name = "window_covering_control")
    var windowCoveringControl : IoWindowCoveringControl? = null

    /**
     * The default deviceDefinitionId "IoWindowCovering" is the same string that
     * IoWindowCovering.Companion.deviceDefinitionId returns in the bo package.
     */
    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(deviceDefinitionId = "IoWindowCovering", hwVersion = "1.2.0")

    @Json(name = "scenario_arm_action")
    var scenarioArmAction : IoWindowCoveringSecurityScenarioAction? = IoWindowCoveringSecurityScenarioAction(SecurityScenarioTrigger.Arm, false)

    @Json(name = "scenario_disarm_action")
    var scenarioDisarmAction : IoWindowCoveringSecurityScenarioAction? = IoWindowCoveringSecurityScenarioAction(SecurityScenarioTrigger.Disarm, false)

    @Json(name = "scenario_partial_action")
    var scenarioPartialAction : IoWindowCoveringSecurityScenarioAction? = IoWindowCoveringSecurityScenarioAction(SecurityScenarioTrigger.Partial, false)

    @Json(name = "scenario_alarm_action")
    var scenarioAlarmAction : IoWindowCoveringSecurityScenarioAction? = IoWindowCoveringSecurityScenarioAction(SecurityScenarioTrigger.Alarm, false)

    /**
     * Only sections that are already non-null here get updated. A section that is null on this
     * object stays null even when other has it, because the safe call skips it. A null other
     * passes null to each section's update. The method returns this, so calls can be chained.
     */
    fun update(other: IoWindowCovering?): IoWindowCovering {
        deviceInfo?.update(other?.deviceInfo)
        ioInfo?.update(other?.ioInfo)
        identify?.update(other?.identify)
        windowCoveringControl?.update(other?.windowCoveringControl)
        scenarioArmAction?.update(other?.scenarioArmAction)
        scenarioDisarmAction?.update(other?.scenarioDisarmAction)
        scenarioPartialAction?.update(other?.scenarioPartialAction)
        scenarioAlarmAction?.update(other?.scenarioAlarmAction)
        return this
    }

    /**
     * An empty companion is declared so that the deviceDefinitionId extension property and
     * functions have a receiver to attach to.
     */
    companion object
}
