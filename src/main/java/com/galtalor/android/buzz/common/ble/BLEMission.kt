package com.galtalor.android.buzz.common.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log

import androidx.annotation.CallSuper

import app.common.helpers.CommonHelpers

import java.util.UUID

import org.greenrobot.eventbus.EventBus

/**
 * Base for one BLE mission driven by BLEManager callbacks. The overrides below only forward to the
 * listener defaults, so subclasses add behaviour and keep calling super.
 */
abstract class BLEMission : BLEManager.GattListener {

    companion object

    protected val characteristics: MutableMap<UUID, BluetoothGattCharacteristic> = HashMap()

    /**
     * Kills the connection
     * @param gatt the gatt connection to kill
     */
    fun forceDisconnect(gatt: BluetoothGatt) {
        //kills the connection
        BLEManager.disconnectGatt(gatt)
    }

    /**
     * Here we found a notfify change
     * @param gatt the connection
     * @param characteristic the changed value
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
    }

    /**
     * We read something
     * @param gatt thze connection
     * @param characteristic the red characteristic
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
    }

    /**
     * Something is written
     * @param gatt the connection
     * @param characteristic the written value
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicWrite(gatt, characteristic)
    }

    /**
     * Handle the descriptor change
     * @param gatt the connection
     * @param descriptor the changed descriptor
     * @param status the status of the change
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
    }

    /**
     * Callback on connection
     * @param gatt the connection
     */
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
    }

    /**
     * When we receive a ui event
     * @param gatt the connection
     * @param uiEvent the event
     */
    @CallSuper
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        // Any mission drops the connection on this event, so subclasses overriding this must call
        // super to keep that behaviour.
        if (uiEvent.event == "ui.gatt.disconnect") {
            forceDisconnect(gatt)
        }
    }

    /**
     * When any disconnection arrives
     */
    override fun onUnexpectedDisconnection() {
        // Every unexpected disconnection is reported as an install event on the default EventBus,
        // whatever the mission was doing.
        CommonHelpers.postInstallEvent("unexpected.ble.error", EventBus.getDefault())
    }


    /**
     * Returns null when the connected device does not expose this mission's service; setupNotify
     * relies on that to skip the notify setup.
     */
    abstract fun getService(gatt: BluetoothGatt): BluetoothGattService?

    fun setupNotify(
        gatt: BluetoothGatt,
        characteristic: UUID,
        enableNotification: Boolean
    ): Any {
        // The return type is Any because one branch yields BLEManager's result and the other
        // yields the Int from Log.e, so callers should not read meaning into it.
        val service = getService(gatt)
        return if (service != null) {
            BLEManager.setupNotify(gatt, service, characteristic, enableNotification)
        } else {
            // With no service nothing is sent to the device, and only a log line records it.
            Log.e("BLEMission", "Could not setup notify!, service is empty")
        }
    }
}
