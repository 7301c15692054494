/*
 * Holds up to four optional SecurityScenario values, one for each scenario kind, each annotated
 * with a snake_case JSON name; any key missing from the input leaves its field null.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgScenarioChangeActivationProperties {
    @field:Json(name = "scenario_alarm")
    var scenarioAlarm: SecurityScenario? = null

    @field:Json(name = "scenario_arm")
    var scenarioArm: SecurityScenario? = null

    @field:Json(name = "scenario_disarm")
    var scenarioDisarm: SecurityScenario? = null

    @field:Json(name = "scenario_partial")
    var scenarioPartial: SecurityScenario? = null
}
