/*
 * Service configuration model whose @Json names map four properties to snake_case keys, while
 * contact1 and contact2 use their property names.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2ProConfiguration : Serializable {
    @Json(name = "authorized_profiles")
    var authorizedProfiles: List<Profiles> = emptyList()

    @Json(name = "client_number")
    var clientNumber: String? = null
    var contact1: GaltalorServiceV2SotelContact? = null
    var contact2: GaltalorServiceV2SotelContact? = null

    @Json(name = "emergency_phone")
    var emergencyPhone: String? = null

    @Json(name = "intervention_count")
    var interventionCount: Int? = null

   /**
    * Moshi matches these constants by their exact lowercase names.
    */
   enum class Profiles {
        admin,
        family,
        neighbor
    }
}
