/*
 * Sends a camera snapshot request's errors and loading state to the fragment, just as
 * UserDataCallback does.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

class VideoSnapshotCallback extends ApiCallback<Boolean> {
    final AbstractHomeFragment fragment;

    VideoSnapshotCallback(AbstractHomeFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public String getTag() {
        // When hosted in DashboardActivity, the request is tagged with the activity's tag instead
        // of TAG, so stopRequests(TAG) in onDestroyView does not name it.
        return fragment.getActivity() instanceof DashboardActivity ?
                "Buzz/DashboardActivity" : AbstractHomeFragment.TAG;
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        fragment.handleServerFailure(e);
    }

    @Override
    public void onApiLoading(boolean loading) {
        fragment.setLoading(loading);
    }
}
