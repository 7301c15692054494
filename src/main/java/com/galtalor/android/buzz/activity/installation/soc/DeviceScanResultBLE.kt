package com.galtalor.android.buzz.activity.installation.soc

/**
 * The cameras a BLE scan found.
 */
class DeviceScanResultBLE(val devices: List<BLEDeviceInfo>)
