/*
 * ApiCallback that also observes Singles and reports the fixed tag APP_API_TAG from getTag.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;

public class ApplicationBoundApiCallback<A> extends ApiCallback<A> implements SingleObserver<A> {
    @NonNull
    @Override
    public String getTag() {
        return "APP_API_TAG";
    }
}
