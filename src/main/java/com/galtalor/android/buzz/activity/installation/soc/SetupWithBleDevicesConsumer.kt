/*
 * Reacts to the device list from a BLE scan. With no devices, it marks the alternate way and fires
 * no.device.found. With one device, it clears the flag, takes the MAC from the name and posts
 * single.device.found. With several, it posts multiple.device.found on the event bus.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.bluetooth.BluetoothDevice
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class SetupWithBleDevicesConsumer(val service: InstallSocService) : Consumer<Any> {
    override fun accept(deviceObject: Any?) {
        // The cast throws if the argument is not a list.
        val devices = deviceObject as List<*>
        if (devices.isEmpty()) {
            service.state.isAlternateWay = true
            service.fireEvent("no.device.found", null)
        } else if (devices.size == 1) {
            service.state.isAlternateWay = false
            // The device name carries the MAC after its first 13 characters
            if (devices[0] != null && ((devices[0] as BluetoothDevice).name?.length ?: 0) > 13) {
                service.state.mac = (devices[0] as BluetoothDevice).name.substring(13)
            }
            EventBus.getDefault().post(InstallEvent("single.device.found", devices[0]))
        } else {
            EventBus.getDefault().post(InstallEvent("multiple.device.found", devices))
        }
    }
}
