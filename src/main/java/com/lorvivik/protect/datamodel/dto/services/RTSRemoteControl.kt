/*
 * Wraps an optional RtsControl under JSON key "control" and can take another instance's non-null
 * control.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RTSRemoteControl(
        @Json(name = "control") var control: RtsControl? = null
) {
    fun update(rtsremotecontrol: RTSRemoteControl?): RTSRemoteControl {
        // A null argument or a null control keeps the current value.
        rtsremotecontrol?.let { j: RTSRemoteControl ->
            j.control?.let { control = it }
        }
        return this
    }
}
