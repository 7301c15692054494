/*
 * Request model holding a device mount type, serialized under the JSON key "mounting_method".
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamMountType(
    @field:Json(name = "mounting_method") var mountType: LorvivikDeviceMountType
)
