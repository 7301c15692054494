/*
 * Message model for starting a WebRTC stream, holding a forward flag and session id; each instance
 * gets key set to KEY when constructed.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgWebRtcStartStream : WsMsg() {

    var forward = false

    @Json(name = "session_id")
    var sessionId = ""

    init {
        this.siteId = siteId
        this.deviceId = deviceId
        this.key = KEY
    }

    companion object {
        const val KEY = "video.webrtc.start"
    }

}
