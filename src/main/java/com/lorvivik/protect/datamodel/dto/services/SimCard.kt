/*
 * Moshi-mapped model of a SIM card's iccid, PIN code and inserted flag. update copies only the
 * non-null values of another instance into this one, leaves the rest unchanged, and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimCard(

    @Json(name = "iccid")
    var iccid: String? = null,

    @Json(name = "pin_code")
    var pinCode: String? = null,

    @Json(name = "is_inserted")
    var isInserted: Boolean? = null,

) {
    fun update(simcard: SimCard?): SimCard {
        simcard?.let { s ->
            s.iccid?.let { iccid = it }
            s.pinCode?.let { pinCode = it }
            s.isInserted?.let { isInserted = it }
        }
        return this
    }
}
