/*
 * Holds a contact's user id, first and last name, pass code and phone as nullable strings, mapped
 * by Moshi from snake_case JSON keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2SotelContact : Serializable {
    @Json(name = "user_id")
    var userId: String? = null
    @Json(name = "first_name")
    var firstName: String? = null
    @Json(name = "last_name")
    var lastName: String? = null
    @Json(name = "pass_code")
    var passCode: String? = null
    var phone: String? = null
}
