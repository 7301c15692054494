/*
 * Runs a GSM signal-strength check over BLE. A check event writes three little-endian int
 * thresholds to the write characteristic. The device then sends a one-byte status on the notify
 * characteristic, and that triggers a read of three measured ints from the read characteristic.
 * The read handler uploads the measured values, the thresholds, the mac and a pass flag for the
 * current site, then posts an OK or KO InstallEvent on EventBus. Events that arrive while the GSM
 * status characteristic is notified but the signal notify characteristic is not are queued, and
 * onDescriptorWrite replays them once both are notified.
 */
package com.galtalor.android.buzz.common.ble.gsm

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.helper.ControlCommand
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength
import com.lorvivik.protect.sdk.model.LorvivikGSMValues
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.NoSuchElementException
import java.util.UUID

class CheckSignalStrength : BLEGSMMission() {

    /**
     * Thresholds from the most recent check event. While this is still null, the uploaded metrics
     * carry null thresholds.
     */
    private var thresholds: LorvivikGSMSignalStrength? = null
    /**
     * The mac from the most recent check event. An empty string is uploaded when it is null.
     */
    private var mac: String? = null

    /**
     * Carries the thresholds to write and the mac to report. toString shows a blank mac when it is
     * null.
     */
    class CheckSignalStrengthUIEvent(
        val thresholds: LorvivikGSMSignalStrength,
        val mac: String?
    ) : UIEvent(UI_EVENT_CHECK_SIGNAL_STRENGTH) {
        override fun toString(): String {
            return "${super.toString()} : $thresholds" +
                    " , mac : ${mac ?: ""} "
        }
    }

    /**
     * Result of the last notification, and NONE until one arrives. onCharacteristicRead reads it
     * to choose the posted event and the uploaded pass flag.
     */
    private var status: SignalStrengthStatus = SignalStrengthStatus.NONE

    /**
     * Acts only on check events of this subclass. It stores thresholds and mac before the write,
     * so the later read handler can report them alongside the measurements.
     */
    override fun handleUIEvent(gatt: BluetoothGatt, uiEvent: UIEvent) {
        if (uiEvent.event == UI_EVENT_CHECK_SIGNAL_STRENGTH) {
            (uiEvent as? CheckSignalStrengthUIEvent)?.let { event ->
                thresholds = event.thresholds
                mac = event.mac

                val commandThresholds = event.thresholds
                ControlCommand.ASK_SIGNAL_STRENGTH.name
                getService(gatt)?.let { service ->
                    val characteristic = service.getCharacteristic(signalWriteUuid)
                    if (characteristic != null) {
                        // A write with response is preferred. If neither write property is set,
                        // writeType is left unchanged.
                        if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        } else if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        }
                        // 2G, 4G RSRP and 4G RSRQ thresholds, little endian
                        val buffer = ByteBuffer.allocate(12)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        buffer.putInt(commandThresholds.threshold2g)
                            .putInt(commandThresholds.threshold4gRsrp)
                            .putInt(commandThresholds.threshold4gRsrq)
                        characteristic.value = buffer.array()
                        // The shared characteristics map is emptied so that it holds only this
                        // characteristic, keyed by its UUID.
                        characteristics.clear()
                        characteristics[signalWriteUuid] = characteristic
                        // The device's answer comes later through onCharacteristicChanged on the
                        // notify characteristic.
                        gatt.writeCharacteristic(characteristic)
                    } else {
                        Log.e("BLEManager", "sendToControlCharacteristic - Characteristic is NULL")
                    }
                }
            }
        }
    }

    /**
     * Decodes three little-endian ints in the order rssi, rsrp, rsrq. ByteBuffer throws
     * BufferUnderflowException if the value has fewer than 12 bytes.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicRead(gatt, characteristic)
        if (characteristic.uuid == signalReadUuid) {
            ByteBuffer.wrap(characteristic.value)
                .order(ByteOrder.LITTLE_ENDIAN).let { result ->
                    val rssi = result.int
                    val rsrp = result.int
                    val rsrq = result.int

                    // The upload happens only when a current site exists. The OK/KO event below is
                    // posted either way.
                    LorvivikProtect.getCurrentSite()?.let { site ->
                        LorvivikProtect.getApi().user
                            .putGSMSignalMetrics(
                                site.siteId,
                                LorvivikGSMSignalMetrics(
                                    LorvivikGSMValues(rssi, rsrp, rsrq),
                                    thresholds?.let {
                                        // Thresholds are reported in the same 2G, RSRP, RSRQ order
                                        // in which they were written.
                                        LorvivikGSMValues(it.threshold2g, it.threshold4gRsrp, it.threshold4gRsrq)
                                    },
                                    mac ?: "",
                                    status == SignalStrengthStatus.OK
                                )
                            ).subscribe(object : ApiCallback<Any>() {
                                // Upload failures are only logged, and success is not handled.
                                override fun onApiError(e: ApiException) {
                                    Log.e(TAG, e.messageToShare)
                                }

                                override fun getTag() = TAG
                            })
                    }
                }

            // Uses the status stored by the notification. NONE, including any unknown id, only
            // logs.
            when (status) {
                SignalStrengthStatus.OK -> {
                    EventBus.getDefault().post(InstallEvent(EVENT_SIGNAL_STRENGTH_OK))
                }
                SignalStrengthStatus.KO -> {
                    EventBus.getDefault().post(InstallEvent(EVENT_SIGNAL_STRENGTH_KO))
                }
                else -> Log.e("BLEManager", "CheckRSSI - No result")
            }
        }
    }

    /**
     * Chains notification setup. Once the GSM status characteristic is notified, it enables the
     * signal notify characteristic. When both are notified, it replays the queued UI events
     * through handleUIEvent.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)

        gatt?.apply {
            if (!isCharacteristicNotified(signalNotifyUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
                setupNotify(gatt, signalNotifyUuid, true)
            } else if (isCharacteristicNotified(signalNotifyUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
                remainingUIEvents.forEach { uiEvent ->
                    this@CheckSignalStrength.handleUIEvent(gatt, uiEvent)
                }
            }
        }
    }

    /**
     * The notification's first byte is read as a signed 8-bit status. For example, 2 gives OK, 1
     * gives KO, and 0 or any other value gives NONE.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)

        if (characteristic.uuid == signalNotifyUuid) {
            val readCharacteristic = getService(gatt)?.getCharacteristic(signalReadUuid)
            // The read is only requested here. Its result arrives later in onCharacteristicRead,
            // which then uses the status set on the next lines.
            gatt.readCharacteristic(readCharacteristic)

            val intValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0)
            status = SignalStrengthStatus.getStatusById(intValue)
        }
    }

    /**
     * If GSM status notifications are already on but the signal notify characteristic is off, the
     * event is queued and enabling starts. super is called in every case.
     */
    override fun onUIEventReceived(gatt: BluetoothGatt, uiEvent: UIEvent) {
        if (!isCharacteristicNotified(signalNotifyUuid) && isCharacteristicNotified(UUID_LORVIVIK_GSM_STATUS)) {
            remainingUIEvents.add(uiEvent)
            setupNotify(gatt, signalNotifyUuid, true)
        }
        super.onUIEventReceived(gatt, uiEvent)
    }

    companion object {
        const val TAG = "CheckSignalStrength"
        const val UI_EVENT_CHECK_SIGNAL_STRENGTH = "ui.gsm.signalstrength.check"
        const val EVENT_SIGNAL_STRENGTH_OK = "gsm.signalstrength.ok"
        const val EVENT_SIGNAL_STRENGTH_KO = "gsm.signalstrength.ko"
        const val EVENT_GSM_ERROR_MODEM = "ble.gsm.modem.ko"
        const val EVENT_GSM_ERROR_UNKNOWN = "ble.gsm.connection.ko"

        private val signalWriteUuid: UUID = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200032")
        private val signalReadUuid: UUID = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200033")
        private val signalNotifyUuid: UUID = UUID.fromString("687c66bc-0272-11eb-adc1-242ac1200034")

        /**
         * The ids match the byte the device notifies on the signal notify characteristic.
         */
        enum class SignalStrengthStatus(val id: Int) {
            NONE(0),
            KO(1),
            OK(2);

            companion object {
                const val TAG = "SignalStrengthStatus"

                @JvmStatic
                fun getStatusById(id: Int): SignalStrengthStatus = try {
                    values().first { it.id == id }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    NONE
                }

            }

            // Prints as name and id, e.g. "OK 2".
            override fun toString(): String = "$name $id"

        }
    }

    /**
     * Only connection and modem failures post events, each carrying the state id. Every other
     * state is ignored here.
     */
    override fun onGSMStateChanged(gatt: BluetoothGatt, gsmState: GSMState) {
        super.onGSMStateChanged(gatt, gsmState)

        when (gsmState) {
            GSMState.CONNECTION_KO -> {
                EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_UNKNOWN, gsmState.id))
            }
            GSMState.CONNECTION_MODEM_KO -> {
                EventBus.getDefault().post(InstallEvent(EVENT_GSM_ERROR_MODEM, gsmState.id))
            }
            else -> gsmState.name
        }
    }
}
