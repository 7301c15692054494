/*
 * Carries a single immediate_unsubscribe flag for JSON, which stays false unless it is set.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorUnsubscribedServiceParam {
    @Json(name = "immediate_unsubscribe")
    var immediateUnsubscribe = false
}
