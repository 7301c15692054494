/*
 * Asks the camera for a new Wi‑Fi list by pushing a ui.wifi.refresh UIEvent into
 * BLEManager.uiEvents.
 */
package com.galtalor.android.buzz.activity.installation.camera

import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent

class RequestWifiListRefreshAction : InstallAction() {
    override fun exec(args: Any?) {
        BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
    }
}
