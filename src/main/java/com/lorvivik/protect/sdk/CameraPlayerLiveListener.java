package com.lorvivik.protect.sdk;

/**
 * Handles availability status of the live video.
 *
 * @see #onPlayerLiveStatusUpdate(boolean)
 */
public interface CameraPlayerLiveListener {

    /**
     * Callback called when the live availability status is updated.
     *
     * @param live <code>true</code>: video in real-time available; <code>false</code>: no video in real-time available;
     */
    void onPlayerLiveStatusUpdate(boolean live);
}
