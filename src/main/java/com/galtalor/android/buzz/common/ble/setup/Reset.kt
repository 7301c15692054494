/*
 * Sends a reset key to the device once it reports a usable state, and reports the outcome on the
 * EventBus. On CONNECTION_OK, CONNECTION_DISCONNECTED or CONNECTION_SCAN_NETWORK it announces
 * readiness and writes the key to the reset characteristic. IDLE or RESET_OK then post
 * EVENT_RESET_OK with the state id.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class Reset(private val resetKey: String) : BLESetupMission() {
    companion object {
        private val resetUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c554")
        const val EVENT_RESET_OK = "ble.reset.ok"
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // remove current characteristic
        characteristics.remove(characteristic.uuid)
        // The reset entry has just been removed, so this check finds nothing and no second write
        // starts.
        characteristics
                .takeIf { it.containsKey(resetUuid) }
                ?.let { gatt.writeCharacteristic(it[resetUuid]) }
    }

    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)
        when (deviceState) {
            DeviceState.CONNECTION_OK, DeviceState.CONNECTION_DISCONNECTED, DeviceState.CONNECTION_SCAN_NETWORK -> {
                EventBus.getDefault().post(InstallEvent("ble.connection.ready"))
                // Nothing is written if the service or characteristic is missing, but the
                // readiness event has already been posted.
                getService(gatt)?.let {
                    val characteristic = it.getCharacteristic(resetUuid)
                    characteristic?.takeIf { characteristic != null }?.let {
                        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_BROADCAST != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        }
                        // An empty key skips the write. A non-empty key is stored as the only
                        // pending entry before it is written.
                        resetKey.takeIf { it.isNotEmpty() }?.let { it ->
                            characteristic.setValue(it)
                            characteristics.clear()
                            characteristics[resetUuid] = characteristic
                            gatt.writeCharacteristic(characteristic)
                        }
                    }

                }
            }
            // IDLE posts id 1 and RESET_OK posts id 10 under the same event name, so listeners
            // must read the id to tell them apart.
            DeviceState.IDLE -> EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, deviceState.id))
            DeviceState.RESET_OK -> {
                EventBus.getDefault().post(InstallEvent(EVENT_RESET_OK, deviceState.id))
            }
            else -> {
            }
        }
    }
}
