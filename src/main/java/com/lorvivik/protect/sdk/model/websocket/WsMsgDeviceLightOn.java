/*
 * Models a device lighting status message with a single active flag. The flag is filled either by
 * JSON decoding of the active field or by the newInstance factory for local construction.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * This message gives device light status
 */

@Getter
public class WsMsgDeviceLightOn extends WsMsg {

    public static final String KEY = "camerastatus.lighting.on";

    /**
     * Builds a message without JSON; only the active flag is set, and the inherited fields keep
     * their defaults.
     */
    public static WsMsgDeviceLightOn newInstance(boolean isActive) {
        // Create instance
        WsMsgDeviceLightOn instance = new WsMsgDeviceLightOn();
        instance.mIsActive = isActive;
        // Retour
        return instance;
    }

    @Json(name = "active")
    @Getter(AccessLevel.NONE)
    private boolean mIsActive;

    /**
     * Getter
     */
    public boolean isActive() {
        return mIsActive;
    }

}
