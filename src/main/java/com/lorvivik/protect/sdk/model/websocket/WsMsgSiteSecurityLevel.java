package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a site's security level is changed
 */

@Getter
public class WsMsgSiteSecurityLevel extends WsMsg {

    public static final String KEY = "security.level.change";
    /**
     * Second key mapped to this same payload, for a scheduled level change.
     */
    public static final String KEY_SCHEDULED = "security.level.scheduled";

    /**
     * Builds a message locally with the given level; the level is not checked and may be null.
     */
    public static WsMsgSiteSecurityLevel newInstance(String securityLevel) {
        // Create instance
        WsMsgSiteSecurityLevel instance = new WsMsgSiteSecurityLevel();
        instance.mSecurityLevel = securityLevel;
        // Retour
        return instance;
    }


    /**
     * No default, so this is null if the backend omits it.
     */
    @Json(name = "security_level")
    @Getter(AccessLevel.NONE)
    private String mSecurityLevel;

    /**
     * Getter
     */
    public String getSecurityLevel() {
        return mSecurityLevel;
    }
}
