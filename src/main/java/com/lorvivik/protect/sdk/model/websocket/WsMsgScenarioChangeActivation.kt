/*
 * Model for a security scenario change message that carries a type string and a nested properties
 * object; @JsonClass requests a generated adapter for it.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsgScenarioChangeActivation : WsMsg() {
    var type: String = ""
    var properties = WsMsgScenarioChangeActivationProperties()

    /**
     * The keys come in success and fail pairs for the alarm, arm, disarm and partial scenarios.
     */
    companion object {
        const val KEY_ALARM_FAIL = "device.security_scenario.alarm.fail"
        const val KEY_ALARM_SUCCESS = "device.security_scenario.alarm.success"
        const val KEY_ARM_FAIL = "device.security_scenario.arm.fail"
        const val KEY_ARM_SUCCESS = "device.security_scenario.arm.success"
        const val KEY_DISARM_FAIL = "device.security_scenario.disarm.fail"
        const val KEY_DISARM_SUCCESS = "device.security_scenario.disarm.success"
        const val KEY_PARTIAL_FAIL = "device.security_scenario.partial.fail"
        const val KEY_PARTIAL_SUCCESS = "device.security_scenario.partial.success"
    }
}
