/*
 * Pairs a scanned BluetoothDevice with the reset string of the key given at construction, in the
 * Pair shape that ResetOfflineCallback accepts.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.bluetooth.BluetoothDevice
import com.lorvivik.protect.sdk.model.GaltalorResetKey
import io.reactivex.functions.Function

internal class ResetKeyPairMapper(
        private val key: GaltalorResetKey) : Function<Any, Any> {

    override fun apply(o: Any): Any = (o as BluetoothDevice).let { Pair(it, key.reset) }
}
