/*
 * Sends the user data request's API errors to the fragment's server failure handling and its
 * loading state to the progress bar. It tags the request with AbstractHomeFragment.TAG.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class UserDataCallback extends ApiCallback<LorvivikProtectUser> {

    final AbstractHomeFragment fragment;

    UserDataCallback(AbstractHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        fragment.handleServerFailure(e);
    }

    @Override
    public void onApiLoading(boolean loading) {
        fragment.setLoading(loading);
    }

    @NonNull
    @Override
    public String getTag() {
        return AbstractHomeFragment.TAG;
    }
}
