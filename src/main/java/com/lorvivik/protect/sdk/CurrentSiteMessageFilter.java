/*
 * Shared websocket message predicate that passes a message only when a current site exists and its
 * site id equals the message's; with no current site, every message is dropped.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

public final class CurrentSiteMessageFilter implements Predicate<WsMsg> {
    public static final CurrentSiteMessageFilter instance = new CurrentSiteMessageFilter();
    private CurrentSiteMessageFilter(){}

    @Override
    public final boolean test(WsMsg wsMsg) {
        return LorvivikProtect.getCurrentSite() != null && wsMsg.getSiteId().equals(LorvivikProtect.getCurrentSite().getSiteId());
    }
}
