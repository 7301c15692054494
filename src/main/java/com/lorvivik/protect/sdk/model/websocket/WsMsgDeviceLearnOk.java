package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when learn device is OK.
 */

@Getter
public class WsMsgDeviceLearnOk extends WsMsg {

    public static final String KEY = "device.install.ok";

    /**
     * Empty string, not null, when the backend omits the definition id, so callers can compare
     * without a null check.
     */
    @Json(name = "device_definition_id")
    @Getter(AccessLevel.NONE)
    private String mDeviceDefinitionId = "";

    /**
     * Getter
     */
    public String getDeviceDefinitionId() {
        return mDeviceDefinitionId;
    }

}
