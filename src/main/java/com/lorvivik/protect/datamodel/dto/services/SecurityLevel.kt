/*
 * Moshi-mapped model of a security level: its current state, requested command, arm tempo and
 * night-mode support, all nullable with null defaults. update merges another instance's non-null
 * values into this one field by field, so a null in the source keeps the existing value, and
 * returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelCommand
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityLevel(
    @Json(name = "state")
    var state: SecurityLevelState? = null,

    @Json(name = "requested_state")
    var requestedState: SecurityLevelCommand? = null,

    @Json(name = "arm_tempo")
    var armTempo: Int? = null,

    @Json(name = "night_mode_support")
    var nightModeSupport: Boolean? = null

    ) {
    fun update(securityLevel: SecurityLevel?): SecurityLevel {
        securityLevel?.let { s ->
            s.state?.let { state = it }
            s.requestedState?.let { requestedState = it }
            s.armTempo?.let { armTempo =it.toInt() }
            s.nightModeSupport?.let { nightModeSupport = it }
        }

        return this
    }
}
