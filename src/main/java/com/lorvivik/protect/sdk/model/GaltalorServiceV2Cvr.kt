package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * It gets its own generated adapter, which covers the fields inherited from GaltalorServiceV2 as well
 * as those declared here.
 */
@JsonClass(generateAdapter = true)
class GaltalorServiceV2Cvr : GaltalorServiceV2() {
    /** Discounted Cvr service price. */
    @Json(name = "discount_price")
    var discountPrice: Int = 0

    /** Number of cameras included in the plan. */
    @Json(name = "included_camera")
    var includedCamera: Int = 0

    /** IDs of cameras with the Cvr service. */
    @Json(name = "camera_ids")
    var cameraIds: List<String> = listOf()

    /** Camera IDs with a CVR subscription, which cannot be unchecked. */
    @Json(name = "camera_ids_unchangeable")
    var cameraIdsUnchangeable: List<String> = listOf()
}
