/*
 * Handles firmware update progress messages, re-arming a timeout on each message; arguments of any
 * other type are ignored.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate

class FirmwareProgressLambda(val service: InstallSocService) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        val wsMsg = (p as? WsMsgFirmwareUpdate)
        if (wsMsg != null) {
            service.clearTimeoutEvents()
            // Progress 100 with one part remaining is treated as the end of the download: a
            // 5-second tick event is armed and the download progress is not recorded.
            if (wsMsg.progress == 100 && wsMsg.remaining == 1) {
                service.timeoutEvent("fake.downloadProgress.tick", 5)
            } else {
                // Otherwise a 300-second (5 * 60) failure timeout is armed and the download
                // progress is taken from the message.
                service.timeoutEvent("firmware.install.failed", 5 * 60)
                service.state.setUpdateDownload(wsMsg)
            }
        }
    }
}
