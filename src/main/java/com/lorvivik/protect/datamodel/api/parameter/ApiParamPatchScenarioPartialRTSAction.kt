package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Patch parameter carrying the partial scenario action of an RTS device.
 */

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioPartialRTSAction(deviceId: String, @Json(name = "scenario_partial_action") var scenarioAction: RTSRemoteSecurityScenarioAction) : ApiParamPatchScenarioAction(deviceId, ActionType.PARTIAL_RTS)
