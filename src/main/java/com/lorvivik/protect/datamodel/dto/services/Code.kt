/*
 * Holds an optional index, hashed code string and enabled flag under snake_case JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Code(
        @Json(name = "index")
        var index: Int? = null,
        @Json(name = "hashed_code")
        var hashedCode: String? = null,
        @Json(name = "is_enabled")
        var isEnabled: Boolean? = null
) {
    /**
     * Each safe call skips both a null argument and a null field, so only non-null values
     * overwrite; returns this.
     */
    fun update(codeDto: Code?): Code {
        codeDto?.index?.let { index = it }
        codeDto?.hashedCode?.let { hashedCode = it }
        codeDto?.isEnabled?.let { isEnabled = it }
        return this
    }
}
