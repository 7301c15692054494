/*
 * Sends a Wi-Fi SSID and password to the device over the install service and turns the device's
 * state reports into Wi-Fi result events. A SetWifiUIEvent fills both characteristics, stores them
 * in the characteristics map and writes the SSID. Each write callback removes the written entry
 * and writes the password if it is still pending, so the two writes run one after the other. The
 * result then arrives through the inherited state handling, which onDeviceStateChanged maps to one
 * event per outcome.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.UIEvent
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class ChangeWifi : BLESetupMission() {

    companion object {
        private val ssidWriteUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52a")
        private val pwdWriteUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c52b")
        const val EVENT_WIFI_WRITE_SUCCESS = "wifi.read.success"
        const val EVENT_WIFI_CONNECTION_KO = "wifi.connection.ko"
        const val EVENT_WIFI_SSID_DOWN = "wifi.ssid.down"
        const val EVENT_WIFI_BAD_PWD = "wifi.bad.pwd"
        const val EVENT_WIFI_WAN_KO = "wifi.wan.ko"
        const val EVENT_WIFI_DHCP_ERROR = "wifi.dhcp.error"
        const val UI_EVENT_WIFI_SET = "ui.wifi.set"
    }


    /**
     * Picks an acknowledged write when the characteristic allows it, and otherwise a write without
     * response if that is supported. With neither flag set, the write type is left as it was.
     * Returns the same instance.
     */
    private fun applyWriteType(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic {
        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        return characteristic
    }

    /**
     * Trace: after the SSID is written its entry is removed and the still-pending password is
     * written. After the password is written its entry is removed, the map no longer holds it, and
     * the chain stops.
     */
    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // remove current characteristic
        characteristics.remove(characteristic.uuid)
        // Write next one
        characteristics
                .takeIf { it.containsKey(pwdWriteUuid) }
                ?.let { gatt.writeCharacteristic(it[pwdWriteUuid]) }
    }

    /**
     * The base call runs first, so the generic state event is posted before the specific one
     * below. States such as CONNECTION_ATTEMPT post nothing extra.
     */
    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)
        when (deviceState) {
            DeviceState.CONNECTION_OK -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_WRITE_SUCCESS))
            DeviceState.CONNECTION_KO -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_CONNECTION_KO))
            DeviceState.CONNECTION_WAN_KO -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_WAN_KO))
            DeviceState.CONNECTION_SSID_DOWN -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_SSID_DOWN))
            DeviceState.CONNECTION_BAD_PWD -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_BAD_PWD))
            DeviceState.CONNECTION_DHCP_ERROR -> EventBus.getDefault().post(InstallEvent(EVENT_WIFI_DHCP_ERROR))
            else -> {
                // Wait for other events
            }
        }
    }

    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        if (uiEvent.event == UI_EVENT_WIFI_SET) {
            if (uiEvent is SetWifiUIEvent) {
                val ssid = uiEvent.ssid
                val ssid_s = uiEvent.ssid_s
                val pwd = uiEvent.pwd
                // If the install service is absent, nothing is written and no result event
                // follows.
                getService(gatt)?.let {
                    val ssidCharacteristic = it.getCharacteristic(ssidWriteUuid)
                    applyWriteType(ssidCharacteristic)
                    val pwdCharacteristic = it.getCharacteristic(pwdWriteUuid)
                    applyWriteType(pwdCharacteristic)
                    // A byte SSID takes priority, and the string is used only when the String
                    // constructor left ssid null.
                    if (ssid != null) {
                        ssidCharacteristic.value = ssid
                    } else {
                        ssidCharacteristic.setValue(ssid_s)
                    }
                    pwdCharacteristic.setValue(pwd)
                    // The map is reset and filled before the first write, so onCharacteristicWrite
                    // finds the password waiting once the SSID write completes.
                    characteristics.clear()
                    characteristics[ssidWriteUuid] = ssidCharacteristic
                    characteristics[pwdWriteUuid] = pwdCharacteristic
                    gatt.writeCharacteristic(ssidCharacteristic)
                }
            }
        }
    }

    /**
     * UI request carrying the Wi-Fi credentials. Depending on the constructor, either ssid holds
     * the bytes and ssid_s is empty, or ssid is null and ssid_s holds the text.
     */
    class SetWifiUIEvent : UIEvent {
        val ssid: ByteArray?
        val ssid_s: String
        val pwd: String

        constructor(ssid: ByteArray, pwd: String) : super(UI_EVENT_WIFI_SET) {
            this.ssid = ssid
            ssid_s = ""
            this.pwd = pwd
        }

        constructor(ssid: String, pwd: String) : super(UI_EVENT_WIFI_SET) {
            this.ssid = null
            ssid_s = ssid
            this.pwd = pwd
        }

        override fun toString(): String {
            return super.toString() + " : " + ssid + ", " + ssid_s + ", " + pwd
        }
    }
}
