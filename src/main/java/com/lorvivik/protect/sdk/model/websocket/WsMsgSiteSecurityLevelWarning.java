package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a device warning is raised on a security level change
 */

@Getter
public class WsMsgSiteSecurityLevelWarning extends WsMsg {

    public static final String KEY = "security.level.change.device.warning";

    /**
     * Reason value for an entry detector left open when the level changes.
     */
    public static final String REASON_ENTRY_OPEN = "entry_detector.open";

    /**
     * Builds a warning locally; the reason is stored as given, with no check.
     */
    public static WsMsgSiteSecurityLevelWarning newInstance(String reason) {
        // Create instance
        WsMsgSiteSecurityLevelWarning instance = new WsMsgSiteSecurityLevelWarning();
        instance.mReason = reason;
        // Retour
        return instance;
    }


    @Json(name = "reason")
    @Getter(AccessLevel.NONE)
    private String mReason;

    /**
     * Getter
     */
    public String getReason() {
        return mReason;
    }
}
