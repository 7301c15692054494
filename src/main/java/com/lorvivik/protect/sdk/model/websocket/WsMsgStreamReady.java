package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a real time video stream is available
 */

@Getter
public class WsMsgStreamReady extends WsMsg {

    public static final String KEY = "video.stream.ready";

    /**
     * No default; null if the backend sends no URL.
     */
    @Json(name = "stream_url")
    @Getter(AccessLevel.NONE)
    private String mStreamUrl;

    /**
     * Getter
     */
    public String getStreamUrl() {
        return mStreamUrl;
    }

}
