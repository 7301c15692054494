/*
 * Handles the result of the device install request. On error it hides loading and picks a step or
 * event from the error message. On success it announces the start, arms a 180 install timeout and
 * opens a GATT connection to the BLE device when one is known.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.common.ble.BLEManager
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class PreInstallDeviceSiteCallback (site: LorvivikProtectSite, private val owner: PreInstallDeviceSiteAction): ServiceBoundApiCallback<Any>() {
    override fun onApiError(ex: ApiException) {
        owner.service.state.setLoading(false).invalidate()
        // The checks match substrings in a fixed order, so a message holding both already_in_use
        // and gsm_activation only fires the in-use event. A null or unmatched message gives status
        // 103 and step 100.
        if (ex.message?.contains("error.install.device.already_in_use") == true) {
            owner.service.fireEvent("error.install.link_two_plus.already_in_use", null)
        } else {
            if (ex.message?.contains("error.notFound.deviceAuth") == true) {
                owner.service.switchStep(120)
            } else {
                if (ex.message?.contains("error.install.device.gsm_activation") == true) {
                    owner.service.switchStep(130)
                } else {
                    owner.service.setStatusCode.exec(103.toString())
                    owner.service.switchStep(100)
                }
            }
        }
    }

    override fun onApiSuccess(o: Any) {
        owner.service.fireEvent("link2plus.install.started", null)
        owner.service.timeoutEvent("device.install.timeout", 180)
        //Bluetooth
        val deviceBLE = owner.service.state.deviceBLE
        if (deviceBLE != null) {
            BLEManager.connectGatt(owner.service.baseContext, deviceBLE)
        }
    }

    override fun getServiceIdentifier(): String {
        return "InstallLink2+Service"
    }


}
