/*
 * An exception for a failed BLE scan whose message adds a readable reason for the given code.
 * Codes 1 to 4 and the two local codes each get fixed text, and any other code gets a generic
 * reason. Each reason is wrapped in literal double quotes.
 */
package com.galtalor.android.buzz.common.ble

class ScanError(errorCode: Int) : Exception(
    "BLE scan failure : " + getReadableFailureReason(errorCode)
) {
    companion object {
        /**
         * These two codes are raised for this module's own failures.
         */
        const val SCAN_FAILED_NO_BLE_SCANNER = 11
        const val SCAN_FAILED_BLE_DISABLED = 12

        /**
         * This is kept in the companion so the superclass constructor argument can call it before
         * any instance exists.
         */
        private fun getReadableFailureReason(errorCode: Int): String {
            return when (errorCode) {
                1 -> "\"Fails to start scan as BLE scan with the same settings is already started by the app.\""
                2 -> "\"Fails to start scan as app cannot be registered.\""
                3 -> "\"Fails to start scan due an internal error\""
                4 -> "\"Fails to start power optimized scan as this feature is not supported.\""
                SCAN_FAILED_NO_BLE_SCANNER -> "\"Fails to start as no BluetoothLeScanner could be found\""
                SCAN_FAILED_BLE_DISABLED -> "\"Fails to start as either bluetooth isn't enabled or permissions were not granted\""
                else -> "\"Fails to start scan because of an unknown issue in the BLEManager\""
            }
        }
    }

}
