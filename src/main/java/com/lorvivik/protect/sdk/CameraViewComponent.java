/*
 * Contract for views that redraw from a camera player's state and the camera's properties.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

public interface CameraViewComponent {
    void invalidate(@NonNull CameraPlayerState cPState, @NonNull LorvivikProtectDeviceVideo cameraProps);
}
