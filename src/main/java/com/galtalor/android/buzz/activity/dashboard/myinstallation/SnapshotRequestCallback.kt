/*
 * Receives the reply to the fresh-snapshot request made in fillFormFields. A success redraws the
 * fragment's thumbnail from the camera's snapshot file, and an error only prints its stack trace.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class SnapshotRequestCallback(private val camera:LorvivikProtectDeviceVideo, private val fragment : DeviceSettingsLorvivikProtectCameraDetectionEditFragment) : ApiCallback<Boolean>() {
    override fun onApiError(ex: ApiException) {
        ex.printStackTrace()
    }

    override fun getTag() = "Buzz/ValidateFragment"

    /**
     * The Boolean payload is ignored; any success triggers a redraw, and an OutOfMemoryError keeps
     * the previous thumbnail.
     */
    override fun onApiSuccess(success: Boolean) {
        try{
            fragment.showSnapshotThumbnail(camera)
        }catch (e: OutOfMemoryError){

        }
    }
}
