/*
 * Holds one optional prefixEnv string under the JSON key prefix_env; update copies it from another
 * instance only when it is non-null, then returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Cloud(
        @Json(name = "prefix_env")
        var prefixEnv: String? = null
) {
    fun update(cloudDto: Cloud?): Cloud {
        cloudDto?.let {
            it.prefixEnv?.let { arg -> prefixEnv = arg }
        }
        return this
    }
}
