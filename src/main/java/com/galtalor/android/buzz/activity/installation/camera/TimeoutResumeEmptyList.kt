/*
 * Error mapper for the BLE scan: a TimeoutException becomes an empty device list, so a scan that
 * finds nothing counts as no device found; any other error is rethrown through
 * Exceptions.propagate.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.bluetooth.BluetoothDevice
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.concurrent.TimeoutException

internal object TimeoutResumeEmptyList : Function<Throwable, List<BluetoothDevice>> {
    @Throws(Exception::class)
    override fun apply(throwable: Throwable): List<BluetoothDevice> {
        if (throwable is TimeoutException) {
            return ArrayList()
        } else {
            throw Exceptions.propagate(throwable)
        }
    }
}
