package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a snapshot is available
 */

@Getter
public class WsMsgSnapshotReady extends WsMsg {

    public static final String KEY = "snapshotready";

    /**
     * Empty when missing, unlike the stream and export URLs, which stay null.
     */
    @Json(name = "snapshot_url")
    @Getter(AccessLevel.NONE)
    private String mSnapshotUrl = "";

    /**
     * Getter
     */
    public String getSnapshotUrl() {
        return mSnapshotUrl;
    }

}
