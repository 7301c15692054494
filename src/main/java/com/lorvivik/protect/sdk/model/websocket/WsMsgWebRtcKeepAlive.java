/*
 * Builds an outgoing WebRTC keep-alive message that carries only a forward flag, a session id and
 * a site id. The constructor sets the key to KEY, and the class has no payload or getters.
 */
package com.lorvivik.protect.sdk.model.websocket;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.Json;

public class WsMsgWebRtcKeepAlive extends WsMsg {

    public static final String KEY = "video.webrtc.keep_alive";

    public WsMsgWebRtcKeepAlive(@NonNull Boolean forward, @Nullable String sessionId, @Nullable String siteId) {
        this.mForward = forward;
        this.mSessionId = sessionId;
        this.setSiteId(siteId);
        this.setKey(KEY);
    }

    @Json(name = "forward")
    private Boolean mForward;
    @Json(name = "session_id")
    private String mSessionId;
}
