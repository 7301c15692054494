/*
 * Holds logging settings read from JSON and merges partial updates into itself.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.LogLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogConfiguration(
    @Json(name = "enable")
    var enable: Boolean? = null,
    @Json(name = "verbosity")
    var verbosity: LogLevel? = null,
    @Json(name = "domain_list")
    var domainList: String? = null
) {
    /**
     * Only non-null fields of the argument overwrite the current ones; null fields, or a null
     * argument, keep the current values, so no field can be reset to null here.
     */
    fun update(logconfiguration: LogConfiguration?): LogConfiguration {
        logconfiguration?.let { newData ->
            newData.enable?.let { enable = it }
            newData.verbosity?.let { verbosity = it }
            newData.domainList?.let { domainList = it }
        }
        return this
    }
}
