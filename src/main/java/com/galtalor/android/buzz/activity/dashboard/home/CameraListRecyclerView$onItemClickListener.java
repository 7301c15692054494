/*
 * Receives the camera whose row was tapped in the list.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

interface CameraListRecyclerView$onItemClickListener {
    void onItemClick(LorvivikProtectDeviceVideo videoDevice);
}
