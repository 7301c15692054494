/*
 * Holds a single nullable identify flag, serialized under the same key, with a merge that ignores
 * null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Identify(
    @Json(name = "identify") var identify: Boolean? = null
) {
    fun update(identify: Identify?) = apply {
        identify?.identify?.let { this.identify = it }
    }
}
