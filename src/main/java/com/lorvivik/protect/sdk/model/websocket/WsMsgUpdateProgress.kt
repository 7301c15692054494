/*
 * Firmware-update message for progress events, identified by KEY and carrying an extra device_type
 * string.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgUpdateProgress : WsMsgFirmwareUpdate() {

  val device_type: String = ""

  companion object {
    const val KEY = "device.update.progress"
  }

}
