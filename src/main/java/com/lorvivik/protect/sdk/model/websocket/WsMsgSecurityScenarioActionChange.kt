/*
 * Message for a security scenario action, carrying a type string on top of the inherited WsMsg
 * fields.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsgSecurityScenarioActionChange : WsMsg() {

  var type: String = ""

  /**
   * Key values for the success event of each of the four scenario actions.
   */
  companion object {
    const val KEY_ALARM_SUCCESS: String = "device.security_scenario_action.alarm.success"
    const val KEY_ARM_SUCCESS: String = "device.security_scenario_action.arm.success"
    const val KEY_PARTIAL_SUCCESS: String = "device.security_scenario_action.partial.success"
    const val KEY_DISARM_SUCCESS: String = "device.security_scenario_action.disarm.success"
  }
}
