/*
 * Holds a single nullable current time; update takes the other instance's value only when it is
 * non-null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Time(
  @Json(name="current_time")
  var currentTime: Int? = null
) {

  fun update(time: Time?) : Time {
    currentTime = time?.currentTime ?: currentTime
    return  this
  }
}
