/*
 * Shared Disposable consumer that reports each call to the API object as a subscribed request; the
 * private constructor keeps the static instance the only one.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ApiSubscriptionDisposeConsumer implements Consumer<Disposable> {

    public final static ApiSubscriptionDisposeConsumer instance = new ApiSubscriptionDisposeConsumer();

    private ApiSubscriptionDisposeConsumer(){}

    @Override
    public final void accept(Disposable disposable) {
        LorvivikProtect.getApi().onRequestSubscribed();
    }
}
