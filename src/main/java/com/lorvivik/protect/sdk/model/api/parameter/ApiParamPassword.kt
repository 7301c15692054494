/*
 * Request model with one required password string, marked for a Moshi adapter.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPassword(
    var password: String
)
