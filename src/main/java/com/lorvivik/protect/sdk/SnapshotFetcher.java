/*
 * Shared function that casts its input to String and requests that snapshot from the token-less
 * endpoints; other input types throw ClassCastException.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

public final class SnapshotFetcher implements Function {
    public static final SnapshotFetcher instance = new SnapshotFetcher();
    private SnapshotFetcher(){}

    @Override
    public final Object apply(Object o) { return LorvivikProtect.getApi().noTokenEndpoints.getSnapshot((String) o); }
}
