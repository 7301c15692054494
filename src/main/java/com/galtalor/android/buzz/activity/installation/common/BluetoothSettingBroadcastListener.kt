/*
 * Receives Bluetooth setting changes as an integer state; the default ignores them.
 */
package com.galtalor.android.buzz.activity.installation.common

interface BluetoothSettingBroadcastListener {
    fun onBluetoothSettingChanged(bluetoothState: Int) {}
}
