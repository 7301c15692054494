/*
 * Stateless RxJava consumer, shared through the singleton INSTANCE, that ignores its argument and
 * tells the API object a request has started.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Consumer;

public final class ApiRefreshConsumer implements Consumer {
    public static final ApiRefreshConsumer INSTANCE = new ApiRefreshConsumer();

    private ApiRefreshConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        LorvivikProtect.getApi().onRequestStarted();
    }
}
