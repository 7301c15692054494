/*
 * Unwraps a scanned device list to its first BluetoothDevice; an empty list throws
 * NoSuchElementException.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.bluetooth.BluetoothDevice
import io.reactivex.functions.Function

internal object FirstDeviceMapper : Function<Any, Any> {

    override fun apply(o: Any): Any = (o as ArrayList<BluetoothDevice>).first()
}
