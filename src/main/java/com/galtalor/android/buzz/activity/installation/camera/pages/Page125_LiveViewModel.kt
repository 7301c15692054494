/*
 * View model behind the live-preview page, exposing text resource ids, an update flag and a
 * loading flag as observables for binding. requestSnapshot asks the video API for a camera
 * snapshot and posts "button.next" whether the call succeeds or fails, so the install flow moves
 * on either way.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * View model for [Page125_Live]
 */
class Page125_LiveViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page125_LiveViewModel"
    }

    /**
     * These starting ids are replaced in init, so they matter only until init has run.
     */
    val aioInstallTxt = ObservableInt(R.string.aio_installation_adjustposition)
    val aioInstallCongratsTxt = ObservableInt(R.string.aio_installation_updateneeded)
    val isUpdateAvailable = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        aioInstallTxt.set(R.string.install_camera_live_text)
        aioInstallCongratsTxt.set(R.string.install_camera_live_update_text)
    }

    fun onStateChanged(newState: InstallCameraState) {
        // False when the site, the device or its flag is missing, because only an exact true
        // passes the comparison.
        isUpdateAvailable.set(currentSite?.getDevice(newState.deviceId)?.isUpdateAvailable == true)
    }

    /**
     * Requests a snapshot from the camera, then moves on to the next step
     */
    fun requestSnapshot(camera: LorvivikProtectDeviceVideo){
        // If galtalorApi or its video service is null, no request is made and no event is posted,
        // so the page stays where it is.
        galtalorApi?.video?.requestSnapshot(camera)?.subscribe(object: ApiCallback<Boolean>(){
            override fun onApiSuccess(result: Boolean?) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            }

            override fun onApiError(exception: ApiException) {
                exception.printStackTrace()
                // After the trace is printed, the step still advances, just as on success.
                EventBus.getDefault().post(InstallEvent("button.next"))
            }

            override fun onApiLoading(loading: Boolean) {
                // The outer qualifier is needed because the callback's own loading parameter
                // shadows the field.
                this@Page125_LiveViewModel.loading.set(loading)
            }

        })
    }

}
