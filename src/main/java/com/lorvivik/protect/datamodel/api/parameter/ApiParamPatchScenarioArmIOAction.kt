/*
 * Payload pairing a device id with an IoWindowCoveringSecurityScenarioAction under the JSON key
 * scenario_arm_action. It passes ARM_IO to the base class, whose constructor accepts that argument
 * without storing it, so the type is never serialized.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioArmIOAction(
                                       deviceId: String,
                                       @Json(name = "scenario_arm_action")
                                       var scenarioAction: IoWindowCoveringSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.ARM_IO)
