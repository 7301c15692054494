/*
 * Message model carrying an optional TURN configuration and a session id, with key set to KEY at
 * construction.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgWebRtcTurnConfiguration : WsMsg() {

    init {
        this.key = KEY
    }

    var turn: WebRtcTurnConfiguration? = null
    var session_id = ""

    companion object {
        const val KEY = "video.webrtc.turn.config"
    }
}
