/*
 * Holds four on/off flags for a device behavior mode, all false by default. The outdoor-detection
 * siren flag can be changed only from inside this class.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpDeviceBehaviorMode {
    var deterrence = false
    var chime = false
    var enabled = false
    @Json(name = "indoor_siren_enabled_on_outdoor_detection")
    var indoorSirenEnabledOnOutdoorDetection = false
        private set
}
