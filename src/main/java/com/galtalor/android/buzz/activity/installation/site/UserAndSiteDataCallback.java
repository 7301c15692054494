/*
 * Supplies a fixed log tag to the SDK's ApiCallback for user results; success and error handling
 * are whatever ApiCallback itself defines, and the activity passed in is not stored.
 */
package com.galtalor.android.buzz.activity.installation.site;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

/**
 * Callback for user requests; it only supplies the same log tag the activity's site callback uses.
 */
class UserAndSiteDataCallback extends ApiCallback<LorvivikProtectUser> {
    UserAndSiteDataCallback(CreateSiteActivity activity) {
        super();
    }

    @NonNull
    @Override
    public String getTag() {
        return "Buzz/CreateSiteActivity";
    }
}
