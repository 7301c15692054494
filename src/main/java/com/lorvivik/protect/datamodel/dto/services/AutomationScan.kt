/*
 * Holds an automation scan's settings and state as nullable fields that Moshi maps to and from
 * JSON through a generated adapter. update lets a partial copy be applied without clearing fields
 * it leaves null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutomationScan(
    @Json(name = "start")
    var start: Boolean? = null,
    @Json(name = "delay")
    var delay: Int? = null,
    @Json(name = "timeout")
    var timeout: Int? = null,
    @Json(name = "type")
    var type: AutomationType? = null,
    @Json(name = "done")
    var done: Boolean? = null
) {
    /**
     * Copies only the non-null fields of other onto this object and returns this; a null other
     * changes nothing, so other(delay = 5, timeout = null) sets delay to 5 and keeps the current
     * timeout.
     */
    fun update(other: AutomationScan?): AutomationScan {
        other?.start?.let { this.start = it }
        other?.delay?.let { this.delay = it }
        other?.timeout?.let { this.timeout = it }
        other?.type?.let { this.type = it }
        other?.done?.let { this.done = it }
        return this
    }
}
