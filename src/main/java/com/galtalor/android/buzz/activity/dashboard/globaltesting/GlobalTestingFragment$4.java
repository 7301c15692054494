/*
 * Overrides only getTag, so requests made with this callback can be stopped by the
 * Buzz/GlobalTesting tag.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

/**
 * Callback of the screen's requests, holding the fragment that its retry listener reaches.
 */
class GlobalTestingFragment$4 extends ApiCallback<Object> {
    /**
     * Held so the retry listener can reach the fragment while the request runs.
     */
    final GlobalTestingFragment fragment;

    GlobalTestingFragment$4(GlobalTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
