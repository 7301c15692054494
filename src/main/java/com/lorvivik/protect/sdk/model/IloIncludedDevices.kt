/*
 * Names one device definition and how many of it are included, defaulting to "" and 0.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IloIncludedDevices {
  var count: Int = 0

  @Json(name = "device_definition_id")
  var deviceDefinitionId = ""
}
