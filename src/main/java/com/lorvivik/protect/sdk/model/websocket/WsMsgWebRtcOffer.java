/*
 * Receives a WebRTC offer whose offer field holds a nested JSON string rather than an object.
 * getSdp decodes that string with the shared Moshi instance and returns the SDP text it contains.
 */
package com.lorvivik.protect.sdk.model.websocket;

import android.util.Log;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.WebRtcOffer;
import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public class WsMsgWebRtcOffer extends WsMsg {

    public static final String KEY = "video.webrtc.offer";

    private static final String TAG = "WsMsgWebRtcOffer";

    @Json(name = "session_id")
    @Getter(AccessLevel.NONE)
    private String mSessionId = "";
    @Json(name = "offer")
    @Getter(AccessLevel.NONE)
    private String mOffer = "";

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * The offer is decoded again on every call. On any exception, including a null result from the
     * adapter that makes offer.getSdp() throw, the method logs the failure and returns an empty
     * string.
     */
    public String getSdp() {
        String result = "";
        try {
            WebRtcOffer offer = LorvivikProtect.MOSHI.adapter(WebRtcOffer.class).fromJson(mOffer);
            result = offer.getSdp();
        } catch (Exception e) {
            Log.e(TAG, "WebRTC - Cannot decode json from offer");
        }
        return result;
    }
}
