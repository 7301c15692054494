/*
 * Helpers that check whether the device supports Bluetooth LE, whether its adapter is on and
 * whether fine location permission is granted, and that ask the user to turn Bluetooth on. The
 * enabled and permission checks use the app-wide context from ApplicationBuzz, not a passed one.
 */
package com.galtalor.android.buzz.common.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import com.galtalor.android.buzz.ApplicationBuzz

class BLEUtils {

    companion object {
        /**
         * The calling activity's onActivityResult receives this code for the enable-Bluetooth
         * request.
         */
        const val ENABLE_BLE_REQUEST_CODE = 1324

        fun checkDeviceCapability(pm: PackageManager): Boolean {
            return pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        }

        fun enableBluetooth(activity: Activity) {
            // The system prompt is launched only when the adapter is off.
            if (!isBluetoothEnabled()) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity.startActivityForResult(enableBtIntent, ENABLE_BLE_REQUEST_CODE)
            }
        }

        fun isBluetoothEnabled(): Boolean {
            val bluetoothManager = ApplicationBuzz.getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bm = bluetoothManager?.adapter
            return bm != null && bm.isEnabled
        }

        fun isLocalizationEnabled(): Boolean {
            // Below API 23, permissions are granted at install, so location is reported as
            // allowed.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else ApplicationBuzz.getContext()
                .checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }
}
