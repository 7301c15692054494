/*
 * Model for a pro configuration whose authorized_profiles list defaults to empty.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfig {
    @Json(name = "authorized_profiles")
    var authorizedProfiles: List<String> = listOf()
}
