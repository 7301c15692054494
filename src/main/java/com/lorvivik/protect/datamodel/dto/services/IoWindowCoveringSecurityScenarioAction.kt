/*
 * Holds a trigger, an enabled flag and a move control for a window covering. update overlays each
 * non-null field of another instance onto this one and returns this for chaining, while a null
 * argument changes nothing.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCoveringSecurityScenarioAction(
    @Json(name = "trigger")
    var trigger: SecurityScenarioTrigger? = null,

    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,

    @Json(name = "control")
    var control: MoveControl? = null
) {
    fun update(other: IoWindowCoveringSecurityScenarioAction?):
        IoWindowCoveringSecurityScenarioAction {
            other?.let {
                it.trigger?.let { trigger = it }
                it.isEnabled?.let { isEnabled = it }
                it.control?.let { control = it }
            }
            return this
    }
}
