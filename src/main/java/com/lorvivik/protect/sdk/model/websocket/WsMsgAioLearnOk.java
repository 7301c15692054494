/*
 * Holds a websocket message carrying a type string and a MAC string. Both are read through plain
 * getters and stay empty strings when the JSON omits them.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * A websocket message.
 */

@Getter
public class WsMsgAioLearnOk extends WsMsg {

    /**
     * Key string that identifies this message kind.
     */
    public static final String KEY = "device.install.buzzAio.confirmedByAio";
    @Json(name = "type")
    @Getter(AccessLevel.NONE)
    private String mType = "";
    @Json(name = "mac")
    @Getter(AccessLevel.NONE)
    private String mMac = "";

    /**
     * Getter
     */
    public String getMac() {
        return mMac;
    }

    /**
     * Getter
     */
    public String getType() {
        return mType;
    }
}
