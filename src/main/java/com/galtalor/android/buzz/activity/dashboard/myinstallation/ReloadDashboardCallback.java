/*
 * API callback bound to a MySiteFragment: on success it hard-reloads the dashboard when the host
 * is a DashboardActivity, sends errors to the fragment's handleServerFailure and loading changes
 * to setFormLoading, and uses the "Buzz/ValidateFragment" tag so the fragment's onDestroyView can
 * cancel it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class ReloadDashboardCallback extends ApiCallback<Object> {
    final MySiteFragment fragment;

    ReloadDashboardCallback(MySiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiSuccess(@NonNull Object ret) {
        if (fragment.getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity) fragment.requireActivity()).hardReloadDashboard();
        }
    }

    @Override
    public void onApiError(@NonNull ApiException t) {
        this.fragment.handleServerFailure(t);
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        this.fragment.setFormLoading(isLoading);
    }

    @NonNull
    @Override
    public String getTag() {
        return "Buzz/ValidateFragment";
    }
}
