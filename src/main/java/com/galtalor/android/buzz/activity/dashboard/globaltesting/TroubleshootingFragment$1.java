/*
 * Overrides only getTag, which gives the battery-changed request the Buzz/Troubleshooting tag.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

/**
 * Callback of the battery-changed request, holding the fragment that its retry listener reaches.
 */
class TroubleshootingFragment$1 extends ApiCallback<Object> {
    final TroubleshootingFragment fragment;

    TroubleshootingFragment$1(TroubleshootingFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public String getTag() {
        // This is the same tag as AutoProtectionPauseCallback, so stopping requests by this tag
        // cancels both requests.
        return "Buzz/Troubleshooting";
    }
}
