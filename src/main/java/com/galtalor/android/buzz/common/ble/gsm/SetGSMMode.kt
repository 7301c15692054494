/*
 * Sets the device's GSM mode over BLE. The flag in a SetGSMUIEvent picks FULL_GSM or BACKUP, and
 * the mode's raw value is written as a single unsigned byte to the mode characteristic. GSM state
 * changes for WAN, connection and modem failures become InstallEvents on EventBus, which, unlike
 * CheckSignalStrength's, carry no state id.
 */
package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.UIEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class SetGSMMode : BLEGSMMission() {

    /**
     * Acts only on set events of this subclass. When the mode characteristic is missing, it just
     * logs.
     */
    override fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent) {
        if (uiEvent.event == UI_EVENT_GSM_SET) {
            (uiEvent as? SetGSMUIEvent)?.let { event ->
                val fullGSM = event.isFullGSM
                val characteristic = getService(gatt)?.getCharacteristic(gsmModeUuid)
                if (characteristic != null) {
                    if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    } else if ((characteristic.properties and 1) != 0) {
                        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    }
                    // The value is written as one unsigned byte at offset 0. For example,
                    // isFullGSM = true writes 1.
                    characteristic.setValue(
                        (if (fullGSM) Mode.FULL_GSM else Mode.BACKUP).rawValue,
                        BluetoothGattCharacteristic.FORMAT_UINT8,
                        0
                    )
                    // The shared characteristics map is emptied so that it holds only the mode
                    // characteristic, keyed by its UUID.
                    characteristics.clear()
                    characteristics[gsmModeUuid] = characteristic
                    gatt.writeCharacteristic(characteristic)
                    // Returning here skips the missing-characteristic log below.
                    return
                }
                Log.e("BLEManager", "sendGSMode - Characteristic is NULL")
            }
        }
    }

    /**
     * Posts an event for each of the three failure states and ignores all others.
     */
    override fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        super.onGSMStateChanged(gatt, gsmState)

        when (gsmState) {
            GSMState.CONNECTION_WAN_KO -> {
                EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_WAN))
            }
            GSMState.CONNECTION_KO -> {
                EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_UNKNOWN))
            }
            GSMState.CONNECTION_MODEM_KO -> {
                EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_MODEM))
            }
            else -> gsmState.name
        }
    }

    // region Event

    class SetGSMUIEvent(
        val isFullGSM: Boolean,
    ) : UIEvent(UI_EVENT_GSM_SET)

    // endregion

    enum class Mode(val rawValue: Int) {
        /**
         * rawValue is the byte written to the mode characteristic.
         */
        BACKUP(0),
        FULL_GSM(1);
    }

    companion object {
        const val UI_EVENT_GSM_SET = "ui.gsm.set"
        const val EVENT_GSM_ERROR_WAN = "ble.gsm.wan.ko"
        /**
         * These two strings equal CheckSignalStrength's modem and unknown-error constants, so
         * listeners receive the same event name from either class.
         */
        const val EVENT_GSM_ERROR_MODEM = "ble.gsm.modem.ko"
        const val EVENT_GSM_ERROR_UNKNOWN = "ble.gsm.connection.ko"

        private val gsmModeUuid = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200030")
    }
}
