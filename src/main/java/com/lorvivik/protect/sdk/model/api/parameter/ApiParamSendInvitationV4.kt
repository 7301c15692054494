package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Invitation model with profiles given as strings.
 */
@JsonClass(generateAdapter = true)
class ApiParamSendInvitationV4(
    val profiles: List<String>,
    val email: String,
)
