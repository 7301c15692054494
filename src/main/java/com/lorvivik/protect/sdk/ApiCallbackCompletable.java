/*
 * Follows the same hook pattern for a Completable, but delivers first: onComplete and onError hand
 * over the outcome before clearing loading. Errors are also logged before being turned into an
 * ApiException.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallbackCompletable implements CompletableObserver {

    @androidx.annotation.NonNull
    public String getTag() {
        return "defaultTag";
    }

    public void onApiLoading(boolean loading) {
    }

    public void onApiError(ApiException apiException) {
    }

    public void onApiSuccess() {
    }

    @Override
    public final void onComplete() {
        onApiSuccess();
        onApiLoading(false);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        GaltalorLog.logErrorWithCause("ApiCallback", "ApiCallback onError", e);
        onApiError(ApiException.fromThrowable(e));
        onApiLoading(false);
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        onApiLoading(true);
        // This literal must match getTag's default for the skip to work; a subclass returning any
        // other tag has its disposable stored under that tag.
        if (!TextUtils.equals(getTag(), "defaultTag")) {
            LorvivikProtect.getApi().addDisposable(getTag(), d);
        }
    }
}
