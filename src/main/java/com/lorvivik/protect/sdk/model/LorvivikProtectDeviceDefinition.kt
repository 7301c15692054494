/*
 * Holds a device definition's id, label and type, each an empty string until it is set from JSON.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikProtectDeviceDefinition {
    @Json(name = "device_definition_id")
    var deviceDefinitionId = ""
    var label = ""
    var type = ""
}
