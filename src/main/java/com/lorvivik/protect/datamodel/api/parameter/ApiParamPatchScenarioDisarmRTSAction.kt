package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Disarm variant for RTS devices: the action goes under "scenario_disarm_action" and the type is
 * always DISARM_RTS.
 */
@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioDisarmRTSAction(
    deviceId: String,
    @field:Json(name = "scenario_disarm_action")
    var scenarioAction: RTSRemoteSecurityScenarioAction,
) : ApiParamPatchScenarioAction(
    deviceId, ActionType.DISARM_RTS
)
