/*
 * WebRTC hang-up message: construction stores the given site id and sets key to KEY; sessionId
 * reads session_id.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgWebRtcHangUp(
   var forward: Boolean,
   var session_id: String,
   siteId: String
) : WsMsg() {

  companion object {
    const val KEY = "video.webrtc.hang_up"
  }

  init {
    this.siteId = siteId
    key = KEY
  }

  val sessionId: String get() = session_id
}
