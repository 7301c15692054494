/*
 * Subclasses get a session id through onSessionIdReceived.
 */
package com.lorvivik.protect.sdk.model;

public abstract class WebRtcSessionIdCallback {
    public abstract void onSessionIdReceived(String sessionId);
}
