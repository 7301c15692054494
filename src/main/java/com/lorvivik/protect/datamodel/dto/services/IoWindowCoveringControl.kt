/*
 * Holds an optional move control; update copies a non-null control from another instance into this
 * one, so a null there never clears it.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCoveringControl(
    @Json(name = "control")
    var control: MoveControl? = null
) {
    fun update(other: IoWindowCoveringControl?): IoWindowCoveringControl {
        other?.let {
            it.control?.let { control = it }
        }
        return this
    }
}
