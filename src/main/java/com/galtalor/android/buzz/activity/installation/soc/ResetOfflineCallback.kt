/*
 * Completes an offline reset once a device and its reset string arrive. Loading shows while the
 * call runs. An error clears loading, prints the stack trace and shows the message once. Success
 * starts the BLE reset on that device.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.setup.Reset
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ResetOfflineCallback(site: LorvivikProtectSite, private val service: InstallSocService) :
    ApiCallback<Pair<BluetoothDevice, String>>() {

    override fun getTag() = "InstallService"
    override fun onApiLoading(loading: Boolean) {
        service.state.setLoading(true).invalidate()
    }
    override fun onApiError(ex: ApiException) {
        ex.printStackTrace()
        service.state.setLoading(false).invalidate()
        MessageOneShot.fire(ex)
    }
    override fun onApiSuccess(devicePayload: Pair<BluetoothDevice, String>) {
        // Stores the device and sets the Reset mission before connectGatt runs, and clears
        // existing timeout events before ble.reset.timeout is armed again with 180. The also block
        // returns the service, which the let passes to connectGatt as its context.
        service.also {
            it.state.deviceBLE = devicePayload.first
            BLEManager.setCurrentMission(Reset(devicePayload.second))
            it.clearTimeoutEvents()
            it.timeoutEvent("ble.reset.timeout", 180)
        }.let { BLEManager.connectGatt(it, devicePayload.first) }
    }
}
