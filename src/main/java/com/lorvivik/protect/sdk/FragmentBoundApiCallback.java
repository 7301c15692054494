/*
 * Base callback whose request tag is the class name of the fragment it is bound to; subclasses
 * supply the fragment, and a null fragment gives "defaultTag".
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorvivik.protect.sdk.model.Nullable;

import io.reactivex.SingleObserver;

/**
 * Mandatory instantiation from a fragment context
 */
public abstract class FragmentBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {

    @Override
    @NonNull
    public String getTag() {
        return getTag(this.getFragment());
    }

    @NonNull
    public static String getTag(Fragment fragment) {
        return fragment != null ? fragment.getClass().getName() : "defaultTag";
    }

    @Nullable
    public abstract Fragment getFragment();
}
