/*
 * Asks the UI to refresh its Wi-Fi list by publishing an event on BLEManager's shared uiEvents
 * stream; the argument is ignored.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent

class WifiListRefreshAction : InstallAction() {

	override fun exec(args: Any?) {
		BLEManager.uiEvents.onNext(UIEvent("ui.wifi.refresh"))
	}
}
