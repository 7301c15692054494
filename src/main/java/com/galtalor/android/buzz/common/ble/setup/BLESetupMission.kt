/*
 * Base for setup missions that track the state the device reports: once exploration finishes it
 * registers the state characteristic, parses each change of it into a DeviceState, records it and
 * posts it on the EventBus. Subclasses override onDeviceStateChanged and call super first to react
 * to particular states, and CONNECTION_OK always leads to forceDisconnect.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEMission
import java.util.UUID
import org.greenrobot.eventbus.EventBus

abstract class BLESetupMission : BLEMission() {
    /**
     * Last state received; NONE until the first state change arrives.
     */
    private var status: DeviceState = DeviceState.NONE
    protected val currentStatus get() = status

    companion object {
        private val stateUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c550")
        const val EVENT_DEVICE_STATE_CHANGED = "wifi.return.code"
    }

    @CallSuper
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
        // Passes the state UUID to setupNotify after the base exploration, because the handling
        // below only acts on that characteristic.
        setupNotify(gatt, stateUuid, true)
    }

    override fun getService(gatt: BluetoothGatt): BluetoothGattService? =
        gatt.getService(BLEManager.UUID_LORVIVIK_INSTALL_SERVICE)


    @CallSuper
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Other characteristics are ignored here. For example, a value of "7" becomes
        // CONNECTION_BAD_PWD, and a non-numeric value makes toInt throw.
        if (characteristic.uuid == stateUuid) {
            // The state id is sent as a decimal string
            onDeviceStateChanged(gatt, DeviceState.getStatusById(characteristic.getStringValue(0).toInt()))
        }
    }

    @CallSuper
    protected open fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        status = deviceState
        EventBus.getDefault().post(InstallEvent(EVENT_DEVICE_STATE_CHANGED, deviceState))
        if (deviceState == DeviceState.CONNECTION_OK) {
            forceDisconnect(gatt)
        }
    }

}
