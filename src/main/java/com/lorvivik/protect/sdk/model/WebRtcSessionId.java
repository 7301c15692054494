/*
 * Looks up session_id in payload; an absent key yields null.
 */
package com.lorvivik.protect.sdk.model;

import java.util.Map;

public class WebRtcSessionId {
    Map<String, String> payload;

    public String getSessionId() {
        return payload.get("session_id");
    }
}
