/*
 * Moshi-mapped pair of a parameter name and its value, both defaulting to empty strings.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiExceptionFieldErrorData {
    var parameter = ""
    var value = ""
}
