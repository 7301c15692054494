/*
 * Predicate that passes a websocket message only when its key equals the bound key; every other
 * message is dropped.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Filter messages by key
 */
public final class WsMsgKeyFilter implements Predicate<WsMsg> {

    public final String key;
    public WsMsgKeyFilter(String key){
        this.key = key;
    }

    @Override
    public final boolean test(WsMsg msg) {
        return msg.getKey().equals(key);
    }

}
