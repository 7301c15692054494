/*
 * Holds a device id and an IoWindowCoveringSecurityScenarioAction under the JSON key
 * scenario_partial_action, and fixes the base class's action type to ActionType.PARTIAL_IO.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioPartialIOAction(
    deviceId: String,
    @field:Json(name = "scenario_partial_action")
    var scenarioAction: IoWindowCoveringSecurityScenarioAction,
) : ApiParamPatchScenarioAction(
    deviceId, ActionType.PARTIAL_IO
)
