/*
 * Maps a caseId fixed at construction to one action on an InstallSocService. Most cases move the
 * service to another step code through switchStep; the others arm named timeouts, start BLE setup,
 * write the SSID or force a GATT disconnection. The value handed to invoke is never read, so an
 * instance can serve as the callback for any single-argument source.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ScanWifiLegacy
import kotlin.jvm.internal.Lambda

// Runs the installation action selected by caseId.
@Suppress("UNCHECKED_CAST")
class InstallSocActionLambda(private val caseId: Int, private val service: InstallSocService) : Lambda<Unit>(1),
        (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                // Set before switching, so the flag is already true when switchStep runs.
                service.state.isAlternateWay = true
                service.switchStep(0x41)
            }
            1 -> service.switchStep(0xfa)
            2 -> service.switchStep(0xd2)
            3 -> service.switchStep(0xd2)
            4 -> service.timeoutEvent("wifi.scan.request", 0x1e)
            5 -> BLEManager.apply {
                currentMission = ScanWifiLegacy()
                // The LED-blinking UI event is emitted only when a device is connected and a MAC
                // is known; otherwise a timeout of 0x32 is armed and setupWithBLE is called.
                if (isDeviceConnected && !service.state.mac.isNullOrEmpty()) {
                    uiEvents.onNext(UIEvent("ui.led.blinking"))
                } else {
                    service.timeoutEvent("device.install.timeout", 0x32)
                    service.setupWithBLE()
                }
            }
            6 -> {
                // The refresh event goes out first, and then the same 0x1e scan-request timeout as
                // case 4 is armed.
                BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
                service.timeoutEvent("wifi.scan.request", 0x1e)
            }
            7 -> service.switchStep(0x50)
            8 -> service.switchStep(0x3c)
            9 -> service.writeSsidOnCamera()
            10 -> {
                service.switchStep(0xd2)
                service.forceGattDisconnection()
            }
            11 -> service.switchStep(0xfa)
            12 -> service.switchStep(0x41)
            // This case makes the same two calls as case 10, but in the opposite order: it
            // disconnects GATT before switching step.
            13 -> {
                service.forceGattDisconnection()
                service.switchStep(0xd2)
            }
            14 -> service.switchStep(0xfa)
            15 -> service.setupWithBLE()
            else -> throw NullPointerException()
        }
    }
}
