/*
 * Builds an outgoing WebRTC ICE candidate message. The constructor fills the forward flag, the
 * session id, the site id, the key and the candidate in one step. The class exposes no getters.
 */
package com.lorvivik.protect.sdk.model.websocket;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.WebRtcCandidate;
import com.squareup.moshi.Json;

public class WsMsgWebRtcCandidate extends WsMsg {

    public static final String KEY = "video.webrtc.candidate";

    public WsMsgWebRtcCandidate(@NonNull Boolean forward, @Nullable String sessionId, @Nullable String siteId, @NonNull WebRtcCandidate candidate) {
        this.mForward = forward;
        this.mSessionId = sessionId;
        this.setSiteId(siteId);
        // The key is set to KEY inside the constructor, so every instance carries the candidate
        // key.
        this.setKey(KEY);
        this.mCandidate = candidate;
    }

    @Json(name = "forward")
    private Boolean mForward;
    @Json(name = "session_id")
    private String mSessionId;
    @Json(name = "candidate")
    private WebRtcCandidate mCandidate;
}
