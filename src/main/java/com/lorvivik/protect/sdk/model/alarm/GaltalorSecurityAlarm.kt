/*
 * Adds a manual-alarm flag and a siren start time to the inherited alarm fields, both defaulted so
 * a fresh instance is usable before parsing.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorSecurityAlarm : GaltalorAlarm() {

  @Json(name = "manual_alarm")
  var manualAlarm: Boolean = false

  @Json(name = "start_siren_at")
  var startSirenAt: String = ""

  fun isManualAlarm(): Boolean = manualAlarm

  @Retention(AnnotationRetention.SOURCE)
  annotation class PanicType

  companion object {
    const val PANIC_TYPE_ALARM: String = "alarm"
    const val PANIC_TYPE_SILENT: String = "silent"
  }
}
