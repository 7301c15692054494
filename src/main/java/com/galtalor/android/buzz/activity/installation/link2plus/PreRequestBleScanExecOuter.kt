package com.galtalor.android.buzz.activity.installation.link2plus

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Scans for the Link whose name holds one of the filters in value: no Link, one Link or several
 * are posted as "no.device.found", "single.device.found" or "multiple.device.found". A failed scan
 * is tried once more after 10 seconds.
 */
class PreRequestBleScanExecOuter(private val service: InstallLink2PlusService, val value: Array<String>) : InstallAction() {

    @Suppress("UNCHECKED_CAST")
    override fun exec(args: Any?) {
        // The install timeout is started first, so it also covers the one-second wait and any
        // retry.
        service.timeoutEvent("device.install.timeout", 180)
        // Kept as a plain Single so that the retry can subscribe to it again, which restarts it
        // from the one-second wait.
        val scan: Single<List<*>> = Single.timer(1, TimeUnit.SECONDS)
            .map(PreRequestBleScanMapper(this))
            .flatMap<ArrayList<*>> { filters -> BLEManager.devicesObservable(filters as Array<String>, DeviceState.IDLE) }
            .onErrorReturn(OnTimeoutResumeEmptyList)
            .map(DevicesToList)
        // Errors still left go to RetryBleScan once. If that fails too, the error callback posts
        // "no.device.found".
        service.disposables.add(scan
            .onErrorResumeNext { t: Throwable -> RetryBleScan(scan).apply(t) as Single<List<*>> }
            .subscribe({ devices ->
                when (devices.size) {
                    0 -> service.fireEvent("no.device.found", null)
                    // The only entry of a one-item list must be a BluetoothDevice, or this cast
                    // throws.
                    1 -> service.fireEvent("single.device.found", devices[0] as BluetoothDevice)
                    else -> service.fireEvent("multiple.device.found", devices)
                }
            }, { service.fireEvent("no.device.found", null) }))
    }
}
