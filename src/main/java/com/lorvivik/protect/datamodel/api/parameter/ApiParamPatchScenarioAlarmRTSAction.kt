/*
 * Payload pairing a device id with an RTSRemoteSecurityScenarioAction under the JSON key
 * scenario_alarm_action; it passes ALARM_RTS to the base class, which does not keep it.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioAlarmRTSAction(
        deviceId: String,
        @Json(name = "scenario_alarm_action") var scenarioAction: RTSRemoteSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.ALARM_RTS)
