/*
 * Maps the numeric state ids the device reports to named states, with NONE serving as both the
 * starting value and the result for unknown ids.
 */
package com.galtalor.android.buzz.common.ble.setup

import java.util.NoSuchElementException

enum class DeviceState(val id: Int) {
    NONE(99),
    CONNECTION_SCAN_NETWORK(0),
    IDLE(1),
    CONNECTION_SSID_RECEIVED(2),
    CONNECTION_ATTEMPT(3),
    CONNECTION_OK(4),
    CONNECTION_KO(5),
    CONNECTION_SSID_DOWN(6),
    CONNECTION_BAD_PWD(7),
    CONNECTION_WAN_KO(8),
    CONNECTION_DHCP_ERROR(9),
    RESET_OK(10),
    CONNECTION_DISCONNECTED(11);

    override fun toString(): String {
        return "$name $id"
    }

    companion object {
        const val TAG = "BLEDeviceState"
        @JvmStatic
        fun getStatusById(id: Int): DeviceState {
            return try {
                values().first { deviceState -> deviceState.id == id }
            } catch (e: NoSuchElementException) { // Unknown ids fall back to NONE
                e.printStackTrace()
                NONE
            }
        }
    }
}
