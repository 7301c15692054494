/*
 * Holds a service configuration and error strings, and derives emergency data from the
 * configuration.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class GaltalorServiceV2ProConfig : Serializable {
    var configuration: GaltalorServiceV2ProConfiguration? = null
    var error: List<String> = emptyList()

    /**
     * Returns null unless configuration exists and both emergencyPhone and clientNumber are
     * non-empty.
     */
    fun extractAxaEmergencyData(): GaltalorEmergencyData? {
        return if (configuration?.emergencyPhone.isNullOrEmpty() || configuration?.clientNumber.isNullOrEmpty()) {
            null
        } else {
            GaltalorEmergencyData(this.configuration?.emergencyPhone, this.configuration?.clientNumber)
        }
    }
}
