/*
 * Passes a message whose key matches any entry of the bound array and that is an instance of the
 * bound class.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Filter messages by any of the given keys and by type
 */
public final class WsMsgKeysClassFilter implements Predicate<WsMsg> {

    public final String[] keys;
    public final Class type;
    public WsMsgKeysClassFilter(String[] keys, Class type){
        this.keys = keys;
        this.type = type;
    }

    @Override
    public final boolean test(WsMsg msg) {
        boolean hasKey = false;
        // Every key is checked without stopping early; an empty array leaves hasKey false, so
        // nothing passes. Example: keys a and b with message key b gives true.
        for(String key : keys) {
            hasKey |= msg.getKey().equals(key);
        }
        return hasKey && type.isInstance(msg);
    }

}
