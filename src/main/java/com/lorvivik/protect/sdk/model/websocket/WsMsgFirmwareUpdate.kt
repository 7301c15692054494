/*
 * Adds progress, remaining and total counts and a device definition id to WsMsg; KEY holds its key
 * string.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsgFirmwareUpdate: WsMsg() {

	var progress: Int = 0
	var remaining: Int = 0
	var total: Int = 0
	var device_definition_id: String = ""

	companion object {
		const val KEY = "device.firmware.update.progress"
	}

}
