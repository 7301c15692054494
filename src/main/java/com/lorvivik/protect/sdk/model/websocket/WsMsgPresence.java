/*
 * Describes a user presence message with a user id and a device type, both empty strings when
 * absent. Unlike most messages here it defines two keys, presence_in and presence_out, which share
 * this single payload shape.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * A websocket message used for user presence at home.
 */

@Getter
public class WsMsgPresence extends WsMsg {

    public static final String KEY_PRESENCE_IN = "presence_in";
    public static final String KEY_PRESENCE_OUT = "presence_out";

    @Json(name = "user_id")
    @Getter(AccessLevel.NONE)
    private String mUserId = "";
    @Json(name = "device_type")
    @Getter(AccessLevel.NONE)
    private String mDeviceType = "";

    /**
     * Getter
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * Getter
     */
    public String getUserId() {
        return mUserId;
    }
}
