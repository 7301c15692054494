/*
 * Sends errors to the owner's handleServerFailure and makes the owner's progress bar follow the
 * loading state, as PresenceUpdateCallback does; it defines no onApiSuccess of its own.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class SiteUserUpdateCallback extends ApiCallback<Object> {
    final KidsSettingsFragment owner;

    SiteUserUpdateCallback(KidsSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        owner.handleServerFailure(exception);
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        // While the bar is visible, the fragment's switch listener drops toggles.
        owner.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public String getTag() {
        // Shares the fragment's request tag.
        return "Buzz/KidsSettingsF";
    }
}
