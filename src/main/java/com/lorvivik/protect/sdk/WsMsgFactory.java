/*
 * Stateless shared RxJava mapping step that ignores its input and returns a new, empty WsMsg for
 * each item.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.functions.Function;

public final class WsMsgFactory implements Function {
    public static final WsMsgFactory INSTANCE = new WsMsgFactory();

    private WsMsgFactory() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return new WsMsg();
    }
}
