/*
 * Opens the camera player for a tapped video device, passing its device and site ids with the
 * current site; with no current site, the tap does nothing.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

/**
 * Video device click listener.
 */
internal class CameraItemClickListener(private val fragment: AbstractCameraFragment) : `CameraListRecyclerView$onItemClickListener` {
    override fun onItemClick(video: LorvivikProtectDeviceVideo) {
        LorvivikProtect.getCurrentSite()?.let {
            fragment.startCameraPlayer(it, video.deviceId, video.siteId)
        }
    }
}
