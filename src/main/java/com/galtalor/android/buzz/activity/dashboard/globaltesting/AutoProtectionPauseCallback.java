/*
 * Reports the auto-protection pause request on its TroubleshootingFragment. Loading toggles the
 * progress view and both buttons, and errors go to handleServerFailure. Success is not overridden
 * here.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Callback for the auto-protection pause request. It keeps a strong reference to the fragment
 * until the request ends; onDestroyView stops requests by tag.
 */
class AutoProtectionPauseCallback extends ApiCallback<Object> {
    final TroubleshootingFragment fragment;

    AutoProtectionPauseCallback(TroubleshootingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        // Called without a retry action, so a failed pause is not re-sent.
        this.fragment.handleServerFailure(exception);
    }

    /**
     * When isLoading is false, the progress view becomes INVISIBLE rather than GONE, so it keeps
     * its space in the layout, and both buttons are enabled again.
     */
    @Override
    public void onApiLoading(boolean isLoading) {
        // Matches the loading handler in sendBatteryChanged.
        this.fragment.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        this.fragment.mButton.setEnabled(!isLoading);
        this.fragment.mButtonPrimary.setEnabled(!isLoading);
    }

    @NonNull
    @Override
    public String getTag() {
        // Must equal the fragment's stopRequests tag so onDestroyView cancels this request.
        return "Buzz/Troubleshooting";
    }
}
