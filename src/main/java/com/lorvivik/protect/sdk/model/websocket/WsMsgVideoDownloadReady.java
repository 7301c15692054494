package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a video is available for download
 */

@Getter
public class WsMsgVideoDownloadReady extends WsMsg {

    public static final String KEY = "videoexportready";

    /**
     * Null when the message carries no export URL.
     */
    @Json(name = "export_download_url")
    @Getter(AccessLevel.NONE)
    private String mExportDownloadUrl;

    /**
     * Getter
     */
    public String getExportDownloadUrl() {
        return mExportDownloadUrl;
    }

}
