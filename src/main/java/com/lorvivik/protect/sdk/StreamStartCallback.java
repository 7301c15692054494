/*
 * Completes the live-stream request made by CameraManagerFragmentBase.requestLiveStream. On
 * success it hands the announced URL to playStream as an RTMP, non-HLS source. On error it clears
 * the connecting flag through onStreamRequestFailed, so a later initializePlayer can ask again.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;

/**
 * Handles the reply to a live stream request; the result is dropped unless the player is still in
 * mode 1.
 */
class StreamStartCallback extends ApiCallback<Object> {
    final CameraManagerFragmentBase fragment;

    StreamStartCallback(CameraManagerFragmentBase cameraManagerFragmentBase) {
        this.fragment = cameraManagerFragmentBase;
    }

    @Override
    public void onApiError(@NonNull ApiException apiException) {
        // Once the player has left mode 1, a late failure leaves the state untouched.
        if (this.fragment.player.getState().getPlayerMode() == 1) {
            this.fragment.onStreamRequestFailed();
        }
    }

    @Override
    public void onApiSuccess(@NonNull Object obj) {
        // The result is cast without a check, so the call must deliver a WsMsgStreamReady.
        WsMsgStreamReady wsMsgStreamReady = (WsMsgStreamReady) obj;
        if (this.fragment.player.getState().getPlayerMode() == 1) {
            // The timer starts before playback, so the elapsed time measures from stream-ready.
            this.fragment.player.getState().startTimer();
            wsMsgStreamReady.getStreamUrl();
            this.fragment.playStream(wsMsgStreamReady.getStreamUrl(), true, false);
        }
    }

    @Override
    @NonNull
    public String getTag() {
        // Same tag as CameraManagerFragmentBase.TAG, so both classes log together.
        return "camera.manager";
    }
}
