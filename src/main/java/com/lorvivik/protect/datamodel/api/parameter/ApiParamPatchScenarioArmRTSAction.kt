/*
 * Payload pairing a device id with an RTSRemoteSecurityScenarioAction under the JSON key
 * scenario_arm_action. It passes ARM_RTS to the base class, whose constructor accepts that
 * argument but keeps no field for it, so the type never reaches the JSON.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioArmRTSAction(
                                        deviceId: String,
                                        @Json(name = "scenario_arm_action")
                                        var scenarioAction: RTSRemoteSecurityScenarioAction
): ApiParamPatchScenarioAction(deviceId, ActionType.ARM_RTS)
