/*
 * Builds an outgoing WebRTC answer message. The constructor fills the forward flag, the session
 * id, the site id, the key and the answer, so the object is complete once built. The class exposes
 * no getters.
 */
package com.lorvivik.protect.sdk.model.websocket;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.WebRtcAnswer;
import com.squareup.moshi.Json;

public class WsMsgWebRtcAnswer extends WsMsg {

    public static final String KEY = "video.webrtc.answer";

    public WsMsgWebRtcAnswer(@NonNull Boolean forward, @Nullable String sessionId, @Nullable String siteId, @NonNull WebRtcAnswer answer) {
        this.mForward = forward;
        this.mSessionId = sessionId;
        this.setSiteId(siteId);
        // The key is set to KEY here, so callers never need to set it themselves.
        this.setKey(KEY);
        this.mAnswer = answer;
    }

    @Json(name = "forward")
    private Boolean mForward;
    @Json(name = "session_id")
    private String mSessionId;
    @Json(name = "answer")
    private WebRtcAnswer mAnswer;
}
