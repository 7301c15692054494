/*
 * Shared Disposable consumer that reports each call to the API object as a subscribed request; the
 * Disposable itself is never used.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ApiCloseConsumer implements Consumer<Disposable> {

    public final static ApiCloseConsumer instance = new ApiCloseConsumer();

    private ApiCloseConsumer(){}

    @Override
    public final void accept(Disposable disposable) {
        LorvivikProtect.getApi().onRequestSubscribed();
    }
}
