/*
 * Pairs a device id with an IoWindowCoveringSecurityScenarioAction read and written under
 * scenario_disarm_action, and passes ActionType.DISARM_IO to the base class.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioDisarmIOAction(
    deviceId: String,
    @field:Json(name = "scenario_disarm_action")
    var scenarioAction: IoWindowCoveringSecurityScenarioAction,
) : ApiParamPatchScenarioAction(
    deviceId, ActionType.DISARM_IO
)
