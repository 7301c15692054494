/*
 * Tags each request with the class name of the activity a subclass returns, so ApiCallback stores
 * its disposable under that name. With no activity the tag is defaultTag, which ApiCallback does
 * not register.
 */
package com.lorvivik.protect.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;

import io.reactivex.SingleObserver;

public abstract class ActivityBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {
    @Override
    @NonNull
    public String getTag() {
        return getTag(getActivity());
    }

    @Nullable
    public abstract Activity getActivity();

    public static String getTag(Activity activity) {
        if (activity != null) {
            return activity.getClass().getName();
        }
        return "defaultTag";
    }
}
