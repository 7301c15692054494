/*
 * Ignores the incoming Long tick and starts a fresh BLE scan for the one named device in the IDLE
 * state. Each result list is emitted as a read-only copy through ToImmutableList.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.ScanError
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import io.reactivex.functions.Function

internal class DeviceScanMapper(
        private val deviceName:String) : Function<Long, Any?> {

    @Throws(ScanError::class)
    override fun apply(it:Long): Any? = BLEManager.devicesObservable(arrayOf(deviceName), DeviceState.IDLE).map(ToImmutableList)
}
