/*
 * Holds the WebRTC TURN server url, credentials and expiry as strings, empty until set.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebRtcTurnConfiguration {
    var url: String = ""
    var username: String = ""
    var password: String = ""
    var expires_at: String = ""
}
