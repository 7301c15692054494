/*
 * Moshi-mapped model of a security scenario: what triggers it and whether it is enabled. update
 * merges only the non-null values of another instance into this one and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecurityScenario(
    @Json(name = "trigger")
    var trigger: SecurityScenarioTrigger? = null,

    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null
) {
    fun update(securityScenario: SecurityScenario?): SecurityScenario {
        securityScenario?.let { s ->
            s.trigger?.let { trigger = it }
            s.isEnabled?.let { isEnabled = it }
        }
        return this
    }
}
