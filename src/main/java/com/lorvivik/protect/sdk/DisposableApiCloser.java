/*
 * Shared Disposable consumer that reports each call to the API object as a subscribed request and
 * leaves the Disposable itself untouched.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableApiCloser implements Consumer<Disposable> {

    public static final DisposableApiCloser instance = new DisposableApiCloser();

    @Override
    public final void accept(Disposable disposable) {
        LorvivikProtect.getApi().onRequestSubscribed();
    }

    private DisposableApiCloser(){}
}
