/*
 * Holds Link2Plus install progress on top of the shared BLE install state. Code outside this
 * module can read these fields but not set them; install stays writable everywhere.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState

class InstallLink2PlusState : InstallBLEDeviceState() {
	var isDeviceConnected: Boolean = false
		internal set
	var progressUpdatePercentage: Int = 0
		internal set
	/**
	 * The update counters start at -1, which is below any list index.
	 */
	var totalUpdateNumber: Int = -1
		internal set
	var currentUpdateIndex: Int = -1
		internal set
	var isGSMInstall: Boolean = false
		internal set
	var install: InstallLink2PlusActivity? = null

	/**
	 * Only the inherited Wi-Fi and name fields are printed, so none of the progress fields
	 * declared here appear.
	 */
	override fun toString(): String {
		return "InstallLink2PlusState{" +
				"wifiScanList=" + wifiScanList +
				", selectedWifi=" + selectedWifi +
				", deviceName='" + name + '\''.toString() + "}".toString()
	}

}
