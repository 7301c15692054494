/*
 * Receives the reply to the detection-region update sent by the validate button. Loading state and
 * server failures go to the fragment's own handlers, and a success leaves the screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ValidateCallback(video: LorvivikProtectDeviceVideo, private val fragment : DeviceSettingsLorvivikProtectCameraDetectionEditFragment) : ApiCallback<Any>() {

    override fun onApiLoading(loading: Boolean) {
        fragment.setFormLoading(loading)
    }

    override fun onApiError(ex: ApiException) {
        fragment.handleServerFailure(ex)
    }

    override fun getTag() = "Buzz/ValidateFragment"

    /**
     * The response payload is ignored; any success closes the screen.
     */
    override fun onApiSuccess(success: Any) {

        // During installation, the fragment's manager pops the back stack, falling back to the
        // activity's back handling when the fragment has no manager; outside installation the
        // activity's back handling is used directly.
        if(fragment.isInstall){
            if(fragment.fragmentManager != null) {
                fragment.fragmentManager!!.popBackStack()
            }else{
                fragment.lorvivikActivity?.onBackPressedSafe()
            }
        }else{
            fragment.lorvivikActivity?.onBackPressedSafe()
        }
    }
}
