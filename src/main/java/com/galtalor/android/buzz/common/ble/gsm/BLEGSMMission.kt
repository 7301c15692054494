package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService

import androidx.annotation.CallSuper

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.BLEMission
import com.galtalor.android.buzz.common.ble.UIEvent

import java.util.LinkedList
import java.util.Queue
import java.util.UUID

import org.greenrobot.eventbus.EventBus

/**
 * ONLY GSM related informations that requires syncing the gsm service is handled here
 */
abstract class BLEGSMMission : BLEMission() {

    companion object {
        /**
         * When the things are set up. GSM can be handled
         */
        const val EVENT_GSM_HOOKED_NETWORK = "gsm.hooked.network";

        /**
         * GSM status uuid
         */
        private val gsmStatusUuid: UUID = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200031")

        /**
         * GSM status access
         */
        val UUID_LORVIVIK_GSM_STATUS: UUID get() = gsmStatusUuid
    }


    /**
     * The small state machine of the gsm
     */
    private var gsmState = GSMState.NONE

    /**
     * When the ui requires a gsm service sync, you put here what to sync, it requires delaying everything from there
     */
    private val pendingUIEvents: Queue<UIEvent> = LinkedList()

    /**
     * Whether we are waiting for a gsm notify first
     */
    private var awaitingNotify = false

    /**
     * When all is done, drain all the pending logic
     * @param gatt the connection
     */
    private fun drainUIEvents(gatt: BluetoothGatt?) {
        // Events stay queued while the network is being hooked or when no connection is given; a
        // later read or state change drains them.
        if (gsmState != GSMState.HOOKING_NETWORK && gatt != null) {
            var drainedUIEvent: UIEvent? = null
            // Loops until poll returns null, so events queued while draining are handled in the
            // same pass.
            do {
                drainedUIEvent = pendingUIEvents.poll()
                if (drainedUIEvent != null) {
                    handleUIEvent(gatt, drainedUIEvent)
                }
            } while (drainedUIEvent != null)
        }
    }

    /**
     * Update the interval state machine
     * @param newStatus the new status
     */
    private fun updateState(newStatus: GSMState) {
        // The hooked event fires only on the move from HOOKING_NETWORK or NONE into IDLE, so
        // repeated IDLE updates post it once per transition.
        if ((gsmState == GSMState.HOOKING_NETWORK || gsmState == GSMState.NONE) && newStatus == GSMState.IDLE) {
            CommonHelpers.postInstallEvent(EVENT_GSM_HOOKED_NETWORK, EventBus.getDefault())
        }
        gsmState = newStatus
    }

    /**
     * We can use this to retrieve the remaining delayed steps
     */
    protected val remainingUIEvents: Queue<UIEvent>
        get() = this.pendingUIEvents

    /**
     * The gsm service
     * @param gatt the connection
     * @return the service
     */
    override fun getService(gatt: BluetoothGatt): BluetoothGattService? {
        return gatt.getService(BLEManager.UUID_LORVIVIK_GSM_SERVICE)
    }

    /**
     * Whether a characteristic is notified
     */
    protected fun isCharacteristicNotified(characteristic: UUID): Boolean {
        return BLEManager.isCharacteristicNotified(
            BLEManager.UUID_LORVIVIK_GSM_SERVICE,
            characteristic
        )
    }

    /**
     * Changes received
     * @param gatt the connection
     * @param characteristic the changed values
     */
    @CallSuper
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        if (characteristic.uuid == gsmStatusUuid) {
            // The status comes as a decimal string from offset 0; a non-numeric value makes toInt
            // throw.
            val status = characteristic.getStringValue(0).toInt()
            onGSMStateChanged(gatt, GSMState.getStatusById(status))
        }
    }

    /**
     * Value readed
     * @param gatt the connection
     * @param characteristic the value red
     */
    @CallSuper
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
        // Reading the status clears the wait flag before draining, so events queued while the
        // notify was being set up can run.
        if (characteristic.uuid == gsmStatusUuid) {
            val status = characteristic.getStringValue(0).toInt()
            updateState(GSMState.getStatusById(status))
            awaitingNotify = false
            drainUIEvents(gatt)
        }
    }


    /**
     * When a descriptor has changed, arrived here
     * @param gatt the connection
     * @param descriptor the changed descriptor
     * @param status the posiible status
     */
    @CallSuper
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // After any descriptor write on a device with the GSM service, the current status is read
        // once so the state is known without waiting for a notification.
        val gsmService = gatt?.let { getService(it) }
        if (gsmService != null) {
            val uuid = gsmStatusUuid
            gatt?.readCharacteristic(gsmService.getCharacteristic(uuid))
        }
    }

    /**
     * This gsm mission feels it is just connected, force us to ask the first gsm state
     * @param gatt the connection
     */
    @CallSuper
    override fun onDeviceExplored(gatt: BluetoothGatt) {
        super.onDeviceExplored(gatt)
        val uuid = gsmStatusUuid
        // Notify is enabled here only when BLEManager reports the status characteristic as
        // notified.
        if (isCharacteristicNotified(uuid)) {
            setupNotify(gatt, uuid, true)
        }
    }

    /**
     * A gsm change occured, so we need to handle the state machine
     * @param gatt the connection
     * @param gsmState the new gsm state machine value
     */
    @CallSuper
    open fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        //save the small state machine
        updateState(gsmState)
        // Once the connection reaches CONNECTION_OK the link is dropped and queued events are left
        // unhandled.
        if (this.gsmState == GSMState.CONNECTION_OK) {
            //disconnection since we have all the progress we need
            forceDisconnect(gatt)
        } else {
            //don't forget to check all the logic which is drained
            drainUIEvents(gatt)
        }
    }

    /**
     * The ui has sent something up to us
     * @param gatt the conection
     * @param uiEvent the ui content
     */
    @CallSuper
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        val uuid = gsmStatusUuid
        // Until notify is set up the event is queued and the wait flag is set; the read that
        // follows the descriptor write clears it and drains the queue.
        if (!isCharacteristicNotified(uuid)) {
            //we need to wait for the notify first
            pendingUIEvents.add(uiEvent)
            awaitingNotify = true
            setupNotify(gatt, uuid, true)
        } else if ((gsmState != GSMState.HOOKING_NETWORK && !awaitingNotify)) {
            //nope, proceed without delay
            handleUIEvent(gatt, uiEvent)
        } else {
            //nope, let's add ui waiting for hooking up first
            pendingUIEvents.add(uiEvent)
        }
    }

    /**
     * The mission needs to handle this logic event
     * @param gatt the connection
     * @param uiEvent the logic we need to proceed with
     */
    abstract fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent)
}
