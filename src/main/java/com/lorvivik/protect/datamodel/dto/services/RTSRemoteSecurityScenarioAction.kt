/*
 * Holds an optional trigger, enabled flag and RtsControl under the JSON keys "trigger",
 * "is_enabled" and "control", and merges in another instance's non-null fields.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RTSRemoteSecurityScenarioAction(
        @Json(name = "trigger") var trigger: SecurityScenarioTrigger? = null,
        @Json(name = "is_enabled") var isEnabled: Boolean? = null,
        @Json(name = "control") var control: RtsControl? = null
) {
    fun update(rtsremotesecurityscenarioaction: RTSRemoteSecurityScenarioAction?): RTSRemoteSecurityScenarioAction {
        // Each ?.let runs only for a non-null field, so the nullable lambda parameters always
        // receive a value and update cannot clear a field; a null argument changes nothing.
        rtsremotesecurityscenarioaction?.let { t: RTSRemoteSecurityScenarioAction ->
            t.trigger?.let { s: SecurityScenarioTrigger? ->
                trigger = s
            }
            t.isEnabled?.let { c: Boolean? ->
                isEnabled = c
            }
            t.control?.let { c: RtsControl? ->
                control = c
            }
        }
        return this
    }
}
