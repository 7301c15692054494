/*
 * Handles the pre-install API call. An error turns loading off and calls invalidate, then its
 * message picks the response. Success arms the device.install.timeout event with 180 and, if the
 * state holds a BLE device, starts a GATT connection to it.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.common.ble.BLEManager
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class PreInstallCallback(site:LorvivikProtectSite, private val service:InstallSocService) :
    ApiCallback<Any>() {
    override fun getTag()= "InstallService"
    override fun onApiError(ex:ApiException) {
        service.state.setLoading(false).invalidate().let {
            // A missing device auth goes to step 280, an in-use device is re-fired as an event
            // with a null payload, and any other error is shown once.
            when(ex.message) {
                "error.notFound.deviceAuth" -> service.switchStep(280)
                "error.install.device.already_in_use" -> service.fireEvent("error.install.device.already_in_use", null)
                else -> MessageOneShot.fire(ex)
            }
        }
    }
    override fun onApiSuccess(p0:Any) {
        service.also {
            it.timeoutEvent("device.install.timeout", 180)
            it.state.deviceBLE?.also { device -> BLEManager.connectGatt(service.baseContext, device) }
        }
    }
}
