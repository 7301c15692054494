/*
 * Turns a reset key into a BLE scan for the trimmed device name. It keeps the first device found
 * and pairs it with the key's reset string; input that is not a key fails the cast.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.ScanError
import com.lorvivik.protect.sdk.model.GaltalorResetKey
import io.reactivex.functions.Function

internal class ResetScanMapper(
        private val deviceName: String) : Function<Any, Any> {

    @Throws(ScanError::class)
    override fun apply(o: Any): Any = (o as GaltalorResetKey).let{ key -> BLEManager.devicesObservable(arrayOf(deviceName.trim())).map(FirstDeviceMapper).map(ResetKeyPairMapper(key)) }
}
