/*
 * Turns a site's device list into per-trigger scenario models, and turns a scenario's devices back
 * into API patch actions. getScenariosInfos picks the first LinkPremium as master and, for each of
 * Arm, Disarm, Partial and Alarm, fills a ScenarioInfo with the master's enabled flag, the devices
 * whose action for that trigger is enabled, and every window covering or RTS remote on the site.
 * buildScenarioDevices does the per-device mapping, including the room name lookup and the
 * trigger's action control. getApiParamPatch goes the other way: the wrapper type that
 * buildScenarioDevices put on each device's actionControl decides whether it gets an IO or an RTS
 * patch.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.util.Log
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ActionControl.IoWindowControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ActionControl.RtsWindowControl
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialRTSAction
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.lorvivik.protect.sdk.model.room.RoomList

/**
 * If no LinkPremium is present, this returns a fresh ScenariosInfos with none of the four
 * scenarios assigned. Devices other than IoWindowCovering and RtsRemote never reach any scenario
 * list. A null roomList only leaves room names null.
 */
fun getScenariosInfos(devices: List<Device>, roomList: RoomList? = null): ScenariosInfos {

    val scenariosInfos = ScenariosInfos()

    // Only the first LinkPremium in list order is used; any others are ignored.
    val masterDevice = devices.filterIsInstance<LinkPremium>().firstOrNull()
        ?: return scenariosInfos

    val scenarioInfoArm = ScenarioInfo().apply {
        masterDeviceId = masterDevice.deviceInfo?.deviceId
        trigger = SecurityScenarioTrigger.Arm
        // A master with no scenarioArm counts as disabled rather than unknown.
        isEnabled = masterDevice.scenarioArm?.isEnabled ?: false
        // A device is configured only when its arm action exists and isEnabled is true. A covering
        // whose scenarioArmAction has isEnabled false, or is null, still appears in siteDevices
        // but not here.
        configuredDevices = buildScenarioDevices(
            devices.filter {
                when (it) {
                    is IoWindowCovering -> it.scenarioArmAction?.isEnabled == true
                    is RtsRemote -> it.scenarioArmAction?.isEnabled == true
                    else -> false
                }
            },
            SecurityScenarioTrigger.Arm,
            roomList
        )
        // siteDevices gets the whole list, so it holds every covering and RTS remote whatever its
        // enabled state; buildScenarioDevices drops the other device types.
        siteDevices = buildScenarioDevices(devices, SecurityScenarioTrigger.Arm, roomList)
    }
    scenariosInfos.armScenario = scenarioInfoArm

    // Same construction as Arm, reading the disarm flag on the master and the disarm action on
    // each device.
    val scenarioInfoDisarm = ScenarioInfo().apply {
        masterDeviceId = masterDevice.deviceInfo?.deviceId
        trigger = SecurityScenarioTrigger.Disarm
        isEnabled = masterDevice.scenarioDisarm?.isEnabled ?: false
        configuredDevices = buildScenarioDevices(
            devices.filter {
                when (it) {
                    is IoWindowCovering -> it.scenarioDisarmAction?.isEnabled == true
                    is RtsRemote -> it.scenarioDisarmAction?.isEnabled == true
                    else -> false
                }
            },
            SecurityScenarioTrigger.Disarm,
            roomList
        )
        siteDevices = buildScenarioDevices(devices, SecurityScenarioTrigger.Disarm, roomList)
    }
    scenariosInfos.disarmScenario = scenarioInfoDisarm

    // Same construction, reading the partial flag and each device's partial action.
    val scenarioInfoPartial = ScenarioInfo().apply {
        masterDeviceId = masterDevice.deviceInfo?.deviceId
        trigger = SecurityScenarioTrigger.Partial
        isEnabled = masterDevice.scenarioPartial?.isEnabled ?: false
        configuredDevices = buildScenarioDevices(
            devices.filter {
                when (it) {
                    is IoWindowCovering -> it.scenarioPartialAction?.isEnabled == true
                    is RtsRemote -> it.scenarioPartialAction?.isEnabled == true
                    else -> false
                }
            },
            SecurityScenarioTrigger.Partial,
            roomList
        )
        siteDevices = buildScenarioDevices(devices, SecurityScenarioTrigger.Partial, roomList)
    }
    scenariosInfos.partialScenario = scenarioInfoPartial

    // Same construction, reading the alarm flag and each device's alarm action.
    val scenarioInfoAlarm = ScenarioInfo().apply {
        masterDeviceId = masterDevice.deviceInfo?.deviceId
        trigger = SecurityScenarioTrigger.Alarm
        isEnabled = masterDevice.scenarioAlarm?.isEnabled ?: false
        configuredDevices = buildScenarioDevices(
            devices.filter {
                when (it) {
                    is IoWindowCovering -> it.scenarioAlarmAction?.isEnabled == true
                    is RtsRemote -> it.scenarioAlarmAction?.isEnabled == true
                    else -> false
                }
            },
            SecurityScenarioTrigger.Alarm,
            roomList
        )
        siteDevices = buildScenarioDevices(devices, SecurityScenarioTrigger.Alarm, roomList)
    }
    scenariosInfos.alarmScenario = scenarioInfoAlarm

    return scenariosInfos
}


/**
 * Maps each covering or remote to a ScenarioDevice. The positional arguments are name, definition
 * id, device id, room id, room name, the enabled flag for this trigger and the action control.
 * Output order follows input order.
 */
private fun buildScenarioDevices(
    devices: List<Device>,
    trigger: SecurityScenarioTrigger,
    roomList: RoomList?
): List<ScenarioDevice> {
    // Because of this filter, every mapped device is one of the two types, so the later when
    // blocks always take a typed branch. The room name is a linear search for the first room whose
    // id equals the device's roomId. It is null when roomList or its rooms is null or nothing
    // matches.
    return devices.filter { it is IoWindowCovering || it is RtsRemote }.map {
        ScenarioDevice(
            it.deviceInfo?.name,
            it.deviceInfo?.deviceDefinitionId,
            it.deviceInfo?.deviceId,
            it.deviceInfo?.roomId,
            roomList?.rooms?.find { room -> room.id == it.deviceInfo?.roomId }?.name,
            when (it) {
                is IoWindowCovering -> {
                    // Yields null, not false, when the device has no action for this trigger, so
                    // the enabled field can be null.
                    when (trigger) {
                        SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.isEnabled
                        SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.isEnabled
                        SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.isEnabled
                        SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.isEnabled
                    }
                }
                is RtsRemote -> {
                    when (trigger) {
                        SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.isEnabled
                        SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.isEnabled
                        SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.isEnabled
                        SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.isEnabled
                    }
                }
                else -> null
            },
            when (it) {
                is IoWindowCovering -> {
                    // The IoWindowControl wrapper is created even when the trigger's action is
                    // null, so its inner control may be null. The wrapper type is what
                    // getApiParamPatch later dispatches on.
                    IoWindowControl(
                        when (trigger) {
                            SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.control
                            SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.control
                            SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.control
                            SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.control
                        }
                    )
                }
                is RtsRemote -> {
                    // Same as the IO case. The RtsWindowControl type marks the device for the RTS
                    // patch classes.
                    RtsWindowControl(
                        when (trigger) {
                            SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.control
                            SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.control
                            SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.control
                            SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.control
                        }
                    )
                }
                else -> null
            },
        )
    }
}


/**
 * Every device in devicesToConfigure gets the same action and isEnabled values; only the device id
 * and the patch class vary. Devices with a null deviceId are skipped. Example: with Partial and
 * devices IO "a", RTS with null id, IO "b", the result is two ApiParamPatchScenarioPartialIOAction
 * entries, for "a" and then "b".
 */
fun ScenarioInfo.getApiParamPatch(
    trigger: SecurityScenarioTrigger,
    action: CommonActionControl? = null,
    isEnabled: Boolean = true,
): List<ApiParamPatchScenarioAction> {

    val apiParamPatchScenarioActions = mutableListOf<ApiParamPatchScenarioAction>()

    devicesToConfigure.forEach { scenarioDevice ->
        val deviceId = scenarioDevice.deviceId ?: return@forEach

        // Only the wrapper's type is read here. The control sent comes from the action parameter,
        // not from the value stored inside the wrapper.
        when (scenarioDevice.actionControl) {
            is IoWindowControl -> {
                // Null when no action is passed, so the patch then carries a null move control.
                val moveControl = action?.getMoveControlFromAction()
                apiParamPatchScenarioActions.add(
                    when (trigger) {
                        // The trigger chooses the patch class and is also passed into the action
                        // body, so both always name the same trigger.
                        SecurityScenarioTrigger.Arm -> ApiParamPatchScenarioArmIOAction(
                            deviceId,
                            IoWindowCoveringSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                moveControl
                            )
                        )
                        SecurityScenarioTrigger.Disarm -> ApiParamPatchScenarioDisarmIOAction(
                            deviceId,
                            IoWindowCoveringSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                moveControl
                            )
                        )
                        SecurityScenarioTrigger.Partial -> ApiParamPatchScenarioPartialIOAction(
                            deviceId,
                            IoWindowCoveringSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                moveControl
                            )
                        )
                        SecurityScenarioTrigger.Alarm -> ApiParamPatchScenarioAlarmIOAction(
                            deviceId,
                            IoWindowCoveringSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                moveControl
                            )
                        )
                    }
                )
            }
            is RtsWindowControl -> {
                // Works the same as action?.getRtsControlFromAction(). It is null when action is
                // null.
                val rtsControl = action?.run { getRtsControlFromAction() }
                apiParamPatchScenarioActions.add(
                    when (trigger) {
                        // Mirrors the IO branch, with RTS patch classes wrapping
                        // RTSRemoteSecurityScenarioAction.
                        SecurityScenarioTrigger.Arm -> ApiParamPatchScenarioArmRTSAction(
                            deviceId,
                            RTSRemoteSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                rtsControl
                            )
                        )
                        SecurityScenarioTrigger.Disarm -> ApiParamPatchScenarioDisarmRTSAction(
                            deviceId,
                            RTSRemoteSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                rtsControl
                            )
                        )
                        SecurityScenarioTrigger.Partial -> ApiParamPatchScenarioPartialRTSAction(
                            deviceId,
                            RTSRemoteSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                rtsControl
                            )
                        )
                        SecurityScenarioTrigger.Alarm -> ApiParamPatchScenarioAlarmRTSAction(
                            deviceId,
                            RTSRemoteSecurityScenarioAction(
                                trigger,
                                isEnabled,
                                rtsControl
                            )
                        )
                    }
                )
            }
            else -> {
                // A device with any other actionControl, including null, aborts the whole call.
                // Patches already built for earlier devices are dropped, and callers get the same
                // empty list as for a scenario with no devices.
                Log.e("ScenariosFactory", "ActionControl type not handled")
                return emptyList()
            }
        }
    }

    // The list holds at most one patch per device, in devicesToConfigure order.
    return apiParamPatchScenarioActions
}
