/*
 * Passes a websocket message only when its site id and device id both equal the bound ones.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

public final class WsMsgSiteDeviceFilter implements Predicate<WsMsg> {
    public final String siteId;
    public final String deviceId;
    public WsMsgSiteDeviceFilter(String siteId, String deviceId){
        this.siteId = siteId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean test(WsMsg msg) {
        // TextUtils.equals treats two nulls as equal, so a filter built with a null device id
        // passes only messages whose device id is also null.
        return TextUtils.equals(siteId, msg.getSiteId()) && TextUtils.equals(deviceId, msg.getDeviceId());
    }
}
