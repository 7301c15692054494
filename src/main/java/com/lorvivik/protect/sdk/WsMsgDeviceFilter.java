/*
 * Passes a websocket message only when both its site id and its device id equal those of the bound
 * video.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

public final class WsMsgDeviceFilter implements Predicate<WsMsg> {
    public final LorvivikProtectDeviceVideo video;
    public WsMsgDeviceFilter(LorvivikProtectDeviceVideo video){
        this.video = video;
    }

    @Override
    public final boolean test(WsMsg wsMsg) {
        // The site test runs first, so a message for another site is rejected without comparing
        // device ids.
        return wsMsg.getSiteId().equals(video.getSiteId()) && wsMsg.getDeviceId().equals(video.getDeviceId());
    }
}
