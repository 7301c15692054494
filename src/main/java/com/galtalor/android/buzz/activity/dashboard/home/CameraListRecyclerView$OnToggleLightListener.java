/*
 * Receives the camera whose light toggle was tapped in the list.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

interface CameraListRecyclerView$OnToggleLightListener {
    void toggleLight2(LorvivikProtectDeviceVideo videoDevice);
}
