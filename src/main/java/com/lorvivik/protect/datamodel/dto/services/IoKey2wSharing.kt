/*
 * Holds an optional timeout, action and status, each nullable and serialized under the same name.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoKey2wSharing(
    @Json(name = "timeout") var timeout: Int? = null,
    @Json(name = "action") var action: IoKey2WAction? = null,
    @Json(name = "status") var status: IoKey2WStatus? = null,
) {
    /**
     * Merges only non-null values from the argument, so a null field never clears one here; a null
     * argument changes nothing, and the call returns this.
     */
    fun update(iokey2Wsharing: IoKey2wSharing?) = apply {
        iokey2Wsharing?.timeout?.let { this.timeout = it }
        iokey2Wsharing?.action?.let { this.action = it }
        iokey2Wsharing?.status?.let { this.status = it }
    }
}
