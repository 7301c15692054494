/*
 * Callback for the presence update that KidsSettingsFragment starts: it shows the fragment's
 * progress bar while loading, which also blocks further toggles, and passes errors to
 * handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class PresenceUpdateCallback extends ApiCallback<Object> {
    final KidsSettingsFragment fragment;

    PresenceUpdateCallback(KidsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        this.fragment.handleServerFailure(exception);
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        this.fragment.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public String getTag() {
        // Same tag that onDestroyView passes to stopRequests.
        return "Buzz/KidsSettingsF";
    }
}
