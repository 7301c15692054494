/*
 * Moshi-mapped model holding a reset's state and requested state; update copies only the non-null
 * values of another instance into this one and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Reset(

    @Json(name = "state")
    var state:Boolean? = null,

    @Json(name = "requested_state")
    var requestedState:Boolean? = null
) {
    fun update(reset: Reset?): Reset {
        reset?.let { r ->
            r.state?.let { state = it }
            r.requestedState?.let { requestedState = it }
        }
        return this
    }
}
