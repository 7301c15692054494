/*
 * Request model with one boolean, serialized as "selected", defaulting to false.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApiParamCartService {
    @Json(name = "selected")
    var selected = false
}
