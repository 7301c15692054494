package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Hands the snapshot result to the player state; on error null is passed, so the state still
 * leaves mode 1.
 */
class CameraManagerFragmentBase$9 extends ApiCallback<Bitmap> {
    final CameraManagerFragmentBase this$0;

    CameraManagerFragmentBase$9(CameraManagerFragmentBase cameraManagerFragmentBase) {
        this.this$0 = cameraManagerFragmentBase;
    }

    @Override
    public void onApiError(@NonNull ApiException apiException) {
        this.this$0.player.getState().onSnapshotReceived(null);
    }

    @Override
    public void onApiSuccess(Bitmap bitmap) {
        this.this$0.player.getState().onSnapshotReceived(bitmap);
    }

    @Override
    @NonNull
    public String getTag() {
        return "camera.manager";
    }
}
