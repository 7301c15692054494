package com.galtalor.android.buzz.common.ble.setup

/**
 * The Wi-Fi scan mission under the name the camera and SOC installation flows set: they wait for the
 * same "wifi.list.read" and "wifi.mac.read" events that [ScanWifi] posts.
 */
class ScanWifiLegacy : ScanWifi()
