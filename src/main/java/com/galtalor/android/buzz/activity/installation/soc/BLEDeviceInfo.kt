package com.galtalor.android.buzz.activity.installation.soc

import android.bluetooth.BluetoothDevice

/**
 * A camera found by a BLE scan.
 */
class BLEDeviceInfo(val device: BluetoothDevice)
