package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a calibration was performed
 */

@Getter
public class WsMsgTagCalibration extends WsMsg {

    public static final String KEY = "calibration.progress";

    /**
     * Status string as sent by the backend; null if missing.
     */
    @Json(name = "status")
    @Getter(AccessLevel.NONE)
    private String mStatus;

    /**
     * Getter
     */
    public String getStatus() {
        return mStatus;
    }

}
