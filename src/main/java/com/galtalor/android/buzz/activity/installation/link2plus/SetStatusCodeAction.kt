/*
 * Writes a device status code into the service's shared install state. The code comes from either
 * a numeric string or a DeviceState's id.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.common.ble.setup.DeviceState

class SetStatusCodeAction(private val service: InstallLink2PlusService) : InstallAction() {
	override fun exec(args: Any?) {
		// STATUS CODE
		if (args is String) {
			// A string such as "abc" makes parseInt throw NumberFormatException, and the status
			// stays unchanged.
			service.state.deviceStatus = Integer.parseInt(args)
		} else if (args is DeviceState) {
			service.state.deviceStatus = args.id
		}
	}
}
