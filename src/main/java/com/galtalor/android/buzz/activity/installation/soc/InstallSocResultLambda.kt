/*
 * Routes one result value to the InstallSocService callback chosen by caseId, casting it to the
 * type that callback expects. A value of another type makes the cast throw. Several cases share a
 * target, for example 3, 5 and 11.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import kotlin.jvm.internal.Lambda

// Passes the received result to the InstallSocService callback selected by caseId.
@Suppress("UNCHECKED_CAST")
class InstallSocResultLambda(private val caseId: Int, private val service: InstallSocService) : Lambda<Unit>(1),
        (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseId) {
            // Wraps a single device in a one-element list so it goes through the same list path as
            // cases 1 and 10.
            0 -> service.setBleDeviceListAndChoose(listOf(it as BLEDeviceInfo))
            1 -> service.setBleDeviceListAndChoose(it as List<BLEDeviceInfo>)
            2 -> service.setAndLaunchSetupBleDevice(it as BLEDeviceInfo)
            3 -> service.exportWifiBLEScanResultsToState(it as WifiScanResultBLE)
            // Unlike the other cases this uses a safe cast: a null or non-WifiScanResultBLE value
            // does nothing. Otherwise its SSID becomes the selected network before the switch to
            // step 0x46.
            4 -> (it as? WifiScanResultBLE)?.let {
                service.state.selectedWifi = WifiNetwork(it.ssid)
                service.switchStep(0x46)
            }
            5 -> service.exportWifiBLEScanResultsToState(it as WifiScanResultBLE)
            6 -> service.wifiPassword(it as Pair<WifiNetwork, String>)
            7 -> service.setAndLaunchSetupBleDevice(it as BLEDeviceInfo)
            8 -> service.onLearnOk(it as DeviceScanResultBLE)
            9 -> service.installSuccess(it as Int)
            10 -> service.setBleDeviceListAndChoose(it as List<BLEDeviceInfo>)
            11 -> service.exportWifiBLEScanResultsToState(it as WifiScanResultBLE)
            else -> throw NullPointerException()
        }
    }
}
