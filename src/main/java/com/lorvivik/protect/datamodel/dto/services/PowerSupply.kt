/*
 * Holds an optional power-on flag under JSON key "is_power_on" and can merge in another instance's
 * non-null flag.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PowerSupply(
        @Json(name = "is_power_on") var isPowerOn: Boolean? = null
) {
    fun update(powersupply: PowerSupply?): PowerSupply {
        // A null argument or a null flag keeps the current value, so update never clears the flag.
        powersupply?.let { m: PowerSupply ->
            m.isPowerOn?.let { isPowerOn = it }
        }
        return this
    }
}
