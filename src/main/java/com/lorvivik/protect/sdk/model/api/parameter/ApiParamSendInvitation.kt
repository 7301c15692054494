package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated adapter for this class; photo_id is the only field allowed to be absent
 * or null.
 */
@JsonClass(generateAdapter = true)
class ApiParamSendInvitation (

    /**
     * site profiles to invite to
     */
    val profiles: List<GaltalorProfile>,

    /**
     * email of user to invite
     */
    val email: String,

    /**
     * user name of the user to invite
     */
    val display_name: String,

    /**
     * photo_id of the user to be invited, OPTIONAL
     */
    val photo_id: String?
)
