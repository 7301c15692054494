/*
 * Passes a message whose key equals the bound key and that is an instance of the bound class.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Filter messages by key and by type
 */
public final class WsMsgKeyClassFilter implements Predicate<WsMsg> {

    public final String key;
    public final Class type;
    public WsMsgKeyClassFilter(String key, Class type){
        this.key = key;
        this.type = type;
    }

    @Override
    public final boolean test(WsMsg msg) {
        // isInstance also accepts subclasses of type, and the type check runs only once the key
        // has matched.
        return msg.getKey().equals(key) && type.isInstance(msg);
    }

}
