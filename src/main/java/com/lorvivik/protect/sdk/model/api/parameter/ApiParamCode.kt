package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Request body holding one keypad code under JSON key "value".
 */
@JsonClass(generateAdapter = true)
class ApiParamCode(
    var value: String
)
