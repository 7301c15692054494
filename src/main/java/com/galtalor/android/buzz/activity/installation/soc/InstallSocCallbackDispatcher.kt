/*
 * Routes one callback result to the install service, by the kind fixed at construction. Kinds 0, 1
 * and 3 report install success, 2 reports learning, 4 exports Wi-Fi scan results, 5 selects a
 * network and 6 passes the password; other kinds throw.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.net.wifi.ScanResult
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

class InstallSocCallbackDispatcher(val kind: Int, val service: InstallSocService) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when(kind) {
            0 -> service.installSuccess(p)
            1 -> service.installSuccess(p)
            2 -> service.onLearnOk(p)
            3 -> service.installSuccess(p)
            4 -> service.exportWifiScanResultsToState(p)
            5 -> {
                val result = p as? ScanResult
                if (result != null) {
                    service.state.selectedWifi = WifiNetwork(result)
                    // Networks that need a password go to step 75, and others go straight to step
                    // 45.
                    service.switchStep(if (WifiModule.isPasswordNeeded(result)) 75 else 45)
                }
            }
            6 -> service.wifiPassword(p)
            else -> throw NullPointerException()
        }
    }
}
