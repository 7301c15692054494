/*
 * Reads a list of nearby Wi-Fi networks from a BLE device over GATT and posts the results on
 * EventBus. readSSIDCharacteristics queues fourteen SSID-chunk characteristics plus MAC and
 * status-text characteristics in the inherited characteristics map and starts the first read. Each
 * onCharacteristicRead removes the finished entry and reads the next one; when none remain, the
 * stored values are decoded and posted. A refresh command is written to the control characteristic
 * after a successful descriptor write or on a UI request, and a read round starts when the device
 * reports IDLE or the UI signals LED blinking.
 */
package com.galtalor.android.buzz.common.ble.setup

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.ControlCommand
import org.greenrobot.eventbus.EventBus
import java.util.UUID

open class ScanWifi : BLESetupMission() {

    companion object {

        // Events
        const val EVENT_WIFI_LIST_READ = "wifi.list.read"
        const val EVENT_WIFI_MAC_READ = "wifi.mac.read"
        const val UI_EVENT_WIFI_REFRESH = "ui.wifi.refresh"
        const val UI_EVENT_LED_BLINKING = "ui.led.blinking"

        // SSID chunks
        private val ssidChunkUuid1: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c530")
        private val ssidChunkUuid2: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c531")
        private val ssidChunkUuid3: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c532")
        private val ssidChunkUuid4: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c533")
        private val ssidChunkUuid5: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c534")
        private val ssidChunkUuid6: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c535")
        private val ssidChunkUuid7: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c536")
        private val ssidChunkUuid8: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c537")
        private val ssidChunkUuid9: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c538")
        private val ssidChunkUuid10: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c539")
        private val ssidChunkUuid11: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53a")
        private val ssidChunkUuid12: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53b")
        private val ssidChunkUuid13: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53c")
        private val ssidChunkUuid14: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c53d")

        private val macUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c551")
        private val statusTextUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c552")

        private val controlUuid: UUID = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c553")

        /**
         * The order of this list sets the order in which scan results are decoded, and its first
         * element is the read that starts each round.
         */
        private val ssidChunkUuids = listOf(ssidChunkUuid1, ssidChunkUuid2, ssidChunkUuid3,
                ssidChunkUuid4, ssidChunkUuid5, ssidChunkUuid6,
                ssidChunkUuid7, ssidChunkUuid8, ssidChunkUuid9,
                ssidChunkUuid10, ssidChunkUuid11, ssidChunkUuid12,
                ssidChunkUuid13, ssidChunkUuid14)

    }

    /**
     * Raw bytes for the current read round, keyed by characteristic UUID; cleared when a round
     * starts and holding only non-empty values.
     */
    private val characteristicValues = mutableMapOf<UUID, ByteArray>()
    /**
     * Decoded networks from the last completed round; cleared before each decode and then posted
     * with EVENT_WIFI_LIST_READ.
     */
    private val scanResults = mutableListOf<WifiScanResultBLE>()

    private fun sendRefreshWifiCommand(gatt: BluetoothGatt) {
        // No refresh is sent while the device state is CONNECTION_SCAN_NETWORK.
        if (currentStatus != DeviceState.CONNECTION_SCAN_NETWORK) {
            val action = ControlCommand.REFRESH_WIFI_LIST
            action.name
            getService(gatt)?.let { service ->
                service.getCharacteristic(controlUuid)?.let { characteristic ->
                    when {
                        // The branches are checked in order, so a characteristic that supports
                        // both write kinds gets an acknowledged write; if it supports neither, its
                        // write type is left unchanged.
                        characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0 ->
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0 ->
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    }

                    // The command is sent as a single unsigned byte at offset 0.
                    characteristic.setValue(action.rawValue, BluetoothGattCharacteristic.FORMAT_UINT8, 0)

                    // Clearing drops any reads still queued from a round in progress, leaving only
                    // the control characteristic pending until onCharacteristicWrite removes it.
                    characteristics.clear()
                    characteristics[characteristic.uuid] = characteristic
                    gatt.writeCharacteristic(characteristic)
                } ?: Log.e("BLEManager", "sendToControlCharacteristic - Characteristic is NULL")
            }
        }
    }

    /* DESCRIPTOR AND CHARACTERISTICS CALLBACK */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicRead(gatt, characteristic)

        // Removing the finished entry before picking the next one is what advances the queue;
        // without it the same characteristic would be read again on every callback.
        characteristics.remove(characteristic.uuid)
        // Null or empty values are not stored, so a chunk with no data has no entry and is skipped
        // during decoding.
        val readedCharacteristic = characteristic.takeIf { it.value?.isNotEmpty() == true }
        if (readedCharacteristic != null) {
            characteristicValues[readedCharacteristic.uuid] = readedCharacteristic.value
        }

        // Null entries, from characteristics the service lacks, are skipped; if only nulls or
        // nothing remain, the round is treated as complete and decoding runs.
        characteristics.values.filter { characteristic -> characteristic != null }.firstOrNull()?.let { characteristic ->
            gatt.readCharacteristic(characteristic)
        } ?: run {

            // The MAC bytes are turned into a string with the platform default charset.
            characteristicValues[macUuid]?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                EventBus.getDefault().post(InstallEvent(EVENT_WIFI_MAC_READ, String(value)))
            }

            characteristicValues[statusTextUuid]?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                val str = String(value)
            }

            scanResults.clear()
            for (uuid in ssidChunkUuids) {
                // Values of two bytes or fewer are ignored because no SSID bytes would follow the
                // signal prefix.
                characteristicValues[uuid]?.takeIf { value -> value.size > 2 }?.let { value ->
                    try {
                        // first two bytes hold the signal level as text, the rest is the SSID
                        val ssid = value.copyOfRange(2, value.size)
                        // For the bytes of "42Home", rssi becomes 42 and ssid holds the bytes of
                        // "Home"; a prefix that is not a number throws NumberFormatException.
                        val rssi = String(value.copyOfRange(0, 2)).toInt()
                        val resultBLE = WifiScanResultBLE(ssid, rssi)

                        if (resultBLE.ssid.isNotEmpty())
                            scanResults.add(resultBLE)
                    } catch (e: NumberFormatException) {
                        Log.e("BLEManager", "can't format ssid")
                        AnalyticsHub.getInstance().event(R.string.error_ssid_format)
                    }
                }
            }


            if (scanResults.isNotEmpty()) {
                for (wifiData in scanResults) {
                    val message = "SSID read : $wifiData"
                }
            }

            // The list is posted even when empty, so listeners get a result for every completed
            // round.
            EventBus.getDefault().post(InstallEvent(EVENT_WIFI_LIST_READ, scanResults))
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicWrite(gatt, characteristic)
        // Removes the control characteristic from the pending map once its write completes.
        characteristics.remove(characteristic.uuid)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        // A status of 0 is BluetoothGatt.GATT_SUCCESS, so a failed descriptor write sends no
        // refresh.
        if (gatt != null && status == 0)
            sendRefreshWifiCommand(gatt)
    }

    /* DEVICE STATE CALLBACK */
    override fun onDeviceStateChanged(gatt: BluetoothGatt, deviceState: DeviceState) {
        super.onDeviceStateChanged(gatt, deviceState)
        // Reaching IDLE starts a new read round.
        if (deviceState == DeviceState.IDLE)
            readSSIDCharacteristics(gatt)
    }

    /**** EVENT RECEIVED FROM VIEW  */
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        super.onUIEventReceived(gatt, uiEvent)
        when (uiEvent.event) {
            UI_EVENT_LED_BLINKING -> {
                readSSIDCharacteristics(gatt)
            }
            UI_EVENT_WIFI_REFRESH -> {
                sendRefreshWifiCommand(gatt)
            }
        }

    }

    /**
     * Does nothing when getService returns null. Otherwise it clears old values and queues all
     * sixteen characteristics, storing null for any the service lacks. It then reads the first
     * chunk directly; that chunk stays in the map until its read callback removes it, and each
     * later read is started from onCharacteristicRead.
     */
    protected fun readSSIDCharacteristics(gatt: BluetoothGatt) {
        getService(gatt)?.let { service ->
            characteristicValues.clear()
            for (uuid in ssidChunkUuids)
                characteristics[uuid] = service.getCharacteristic(uuid)

            characteristics[macUuid] = service.getCharacteristic(macUuid)
            characteristics[statusTextUuid] = service.getCharacteristic(statusTextUuid)

            gatt.readCharacteristic(service.getCharacteristic(ssidChunkUuids[0]))
        }
    }

}
