/*
 * Carries the progress and remaining integers from an update progress message. Each defaults to 0
 * when missing, and both are passed through unchanged by plain getters without any scaling or
 * checks.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * A websocket message.
 */

@Getter
public class WsMsgPlugInstallProgress extends WsMsg {

    public static final String KEY = "box.update.progress";

    @Json(name = "progress")
    @Getter(AccessLevel.NONE)
    private int mProgress = 0;
    @Json(name = "remaining")
    @Getter(AccessLevel.NONE)
    private int mRemaining = 0;

    /**
     * Getter
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Getter
     */
    public int getRemaining() {
        return mRemaining;
    }
}
