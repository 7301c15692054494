/*
 * Receives the blurred snapshot that CameraManagerFragmentBase requests when a live stream reaches
 * its maximum duration, and forwards it to the player state held by that fragment's view model.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Hands the snapshot result to the player state; on error null is passed, so the state still
 * leaves mode 1.
 */
class BlurredSnapshotCallback extends ApiCallback<Bitmap> {
    final CameraManagerFragmentBase fragment;

    BlurredSnapshotCallback(CameraManagerFragmentBase cameraManagerFragmentBase) {
        this.fragment = cameraManagerFragmentBase;
    }

    @Override
    public void onApiError(@NonNull ApiException apiException) {
        this.fragment.player.getState().onSnapshotReceived(null);
    }

    @Override
    public void onApiSuccess(Bitmap bitmap) {
        this.fragment.player.getState().onSnapshotReceived(bitmap);
    }

    @Override
    @NonNull
    public String getTag() {
        // Same tag as CameraManagerFragmentBase.TAG, so its log lines group with the manager's.
        return "camera.manager";
    }
}
