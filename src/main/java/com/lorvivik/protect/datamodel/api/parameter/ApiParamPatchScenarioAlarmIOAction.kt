/*
 * Payload pairing a device id with an IoWindowCoveringSecurityScenarioAction under the JSON key
 * scenario_alarm_action; it passes ALARM_IO to the base class, which does not keep it.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioAlarmIOAction(
        deviceId: String,
        @Json(name = "scenario_alarm_action") var scenarioAction: IoWindowCoveringSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.ALARM_IO)
