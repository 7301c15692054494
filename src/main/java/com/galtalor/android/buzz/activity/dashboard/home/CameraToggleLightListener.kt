/*
 * Handles a camera's light button by logging an analytics event and asking the API to set the
 * light to the opposite of the device's current lighting state. Request progress drives the
 * fragment's loading indicator, and a failure redraws the list and passes the error to the
 * fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Toggle Light Listener on cameras
 */
internal class CameraToggleLightListener(private val fragment: AbstractCameraFragment) : `CameraListRecyclerView$OnToggleLightListener` {
    override fun toggleLight2(video: LorvivikProtectDeviceVideo) {
        AnalyticsHub.getInstance().event(R.string.Btn_Dashboard_Camera_Light)
        // With no current site no request is sent, although the analytics event has already been
        // logged.
        LorvivikProtect.getCurrentSite()?.let { site ->
            LorvivikProtect.getApi().video.toggleLight(!video.status.lightingState, site.siteId, video.deviceId).subscribe(
                    object : ApiCallback<Any?>() {
                        override fun onApiLoading(loading: Boolean) {
                            fragment.setLoading(loading)
                        }

                        override fun onApiError(ex: ApiException) {
                            // The rows are rebound from the site's device list before the error is
                            // reported.
                            fragment.mAdapter.refresh(site.videoDevices)
                            fragment.handleServerFailure(ex)
                        }

                        override fun getTag(): String {
                            return "Buzz/Dashboard"
                        }
                    })
        }
    }
}
