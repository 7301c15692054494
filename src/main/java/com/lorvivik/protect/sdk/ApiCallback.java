/*
 * Turns a Single's events into loading, success and error hooks that subclasses override as
 * needed, since every hook is empty here. onSubscribe reports loading, then onSuccess or onError
 * clears it before passing on the data or an ApiException built from the Throwable.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> implements SingleObserver<T> {
    protected static final String DEFAULT_REQ_TAG = "defaultTag";

    @androidx.annotation.NonNull
    public String getTag() {
        return DEFAULT_REQ_TAG;
    }

    public void onApiLoading(boolean loading) {
    }

    public void onApiError(@androidx.annotation.NonNull ApiException apiException) {
    }

    public void onApiSuccess(@Nullable T response) {
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        onApiLoading(false);
        onApiError(ApiException.fromThrowable(e));
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        onApiLoading(true);
        // Only tags other than defaultTag have their disposable stored with the API, so the base
        // getTag never registers anything.
        if (!TextUtils.equals(getTag(), DEFAULT_REQ_TAG)) {
            LorvivikProtect.getApi().addDisposable(getTag(), d);
        }
    }

    @Override
    public final void onSuccess(@NonNull T data) {
        onApiLoading(false);
        onApiSuccess(data);
    }
}
