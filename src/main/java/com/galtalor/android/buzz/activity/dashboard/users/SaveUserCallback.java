/*
 * Reports a user save request back to EditUserFragment: errors and loading state go to the
 * fragment, and on success the callback either reloads the dashboard or leaves the screen.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class SaveUserCallback extends ApiCallback<Object> {
    final EditUserFragment fragment;
    /**
     * When true, success hard-reloads the dashboard, so the host must be a DashboardActivity.
     */
    final boolean reloadDashboard;

    SaveUserCallback(EditUserFragment fragment, boolean reloadDashboard) {
        this.fragment = fragment;
        this.reloadDashboard = reloadDashboard;
    }

    @Override
    public void onApiError(@NonNull ApiException error) {
        fragment.handleServerFailure(error);
    }

    @Override
    public void onApiLoading(boolean loading) {
        fragment.setFormLoading(loading);
    }

    @Override
    public void onApiSuccess(@NonNull Object succ) {
        if (reloadDashboard) {
            ((DashboardActivity) fragment.requireActivity()).hardReloadDashboard();
        } else if (fragment.getLorvivikActivity() != null) {
            // Without a host activity nothing happens on success.
            fragment.getLorvivikActivity().onBackPressedSafe();
        }
    }

    @Override
    @NonNull
    public String getTag() {
        return "Buzz/ValidateFragment";
    }
}
