/*
 * Holds one integer ambient light level taken from the ambient_light_level JSON field. It stays 0
 * when the field is absent and is read through a plain getter.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * A websocket message.
 */

@Getter
public class WsMsgAmbientLightMeasured extends WsMsg {

    public static final String KEY = "ambient.light.level";

    @Json(name = "ambient_light_level")
    @Getter(AccessLevel.NONE)
    private int mAmbientLightLevel = 0;

    /**
     * Getter
     */
    public int getAmbientLightLevel() {
        return mAmbientLightLevel;
    }
}
