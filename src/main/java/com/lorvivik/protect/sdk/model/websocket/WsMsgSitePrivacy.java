package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a site's privacy mode is changed
 */

@Getter
public class WsMsgSitePrivacy extends WsMsg {

    public static final String KEY = "site.privacy";

    /**
     * Builds a privacy message locally, for example to apply a state change without waiting for
     * the backend.
     */
    public static WsMsgSitePrivacy newInstance(boolean active) {
        // Create instance
        WsMsgSitePrivacy instance = new WsMsgSitePrivacy();
        instance.mActive = active;
        // Retour
        return instance;
    }

    @Json(name = "active")
    @Getter(AccessLevel.NONE)
    private boolean mActive;

    /**
     * Getter
     */
    public boolean isActive() {
        return mActive;
    }

}
