/*
 * Cart service adding nullable camera ids under "camera_ids", empty list by default.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamCvrCartService : ApiParamCartService() {
    @Json(name = "camera_ids")
    var cameraIds: List<String>? = ArrayList()
}
