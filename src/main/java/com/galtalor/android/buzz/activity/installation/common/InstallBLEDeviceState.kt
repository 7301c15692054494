/*
 * Mutable state for installing a BLE device. It holds the scanned and chosen Bluetooth devices,
 * signal strength, user naming, room, QR code and status. It also holds the Wi-Fi networks the
 * phone scanned, the list reported over BLE, and the selected network with its password. Several
 * setters return the state itself so that calls can be chained.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.net.wifi.ScanResult
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

abstract class InstallBLEDeviceState : InstallState() {

    var rssi :Int?  = null

    var deviceBLEList: List<BluetoothDevice> = ArrayList()

    var deviceBLE: BluetoothDevice? = null

    /** @property named by user, real name such as 'Baie vitre' */
    var name : String = ""

    /** @property if user named device */
    var named = false

    var qrCode: Bitmap? = null
        private set

    var isDeviceFound = false

    fun setQrCode(qrCode: Bitmap?): InstallBLEDeviceState {
        this.qrCode = qrCode

        return this
    }

    /** @property mac address, stored trimmed */
    var mac: String? = null
    set(value) {
        // Trimmed on assignment, so " 00:11 " is stored as "00:11"; null stays null.
        field = value?.trim()
    }

    var deviceStatus = 0
    var roomId: Int? = null
    var selectedWifi: WifiNetwork? = null

    val wifiScanBLEList: MutableList<WifiScanResultBLE> =  ArrayList()

    var wifiScanList: List<ScanResult> = emptyList()
        private set

    var wifiChangeMode = false
    var isAlternateWay = false

    fun setWifiPassword(password: String?) {
        // Does nothing when no network is selected.
        selectedWifi?.password = password
    }

    fun setWifiScanBLEList(results: List<WifiScanResultBLE>): InstallBLEDeviceState {
        // Copies the results into the owned list in place, so the same list object is kept and
        // later changes to results do not reach it.
        this.wifiScanBLEList.clear()
        this.wifiScanBLEList.addAll(results)
        return this
    }

    fun setWifiScanList(results: List<ScanResult>): InstallBLEDeviceState {
        // Keeps the given list reference instead of copying it.
        this.wifiScanList = results
        return this
    }
}
