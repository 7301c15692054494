/*
 * Records the installed device's id from a websocket message or a device object, then moves the
 * install to its success step.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.websocket.WsMsg

class InstallSuccessAction(private val service: InstallLink2PlusService) : InstallAction() {
    override fun exec(args: Any?) {
        // Any other argument type leaves the stored deviceId unchanged.
        when (args) {
            is WsMsg -> {
                service.state.deviceId = args.deviceId
            }
            is LorvivikProtectDevice -> {
                service.state.deviceId = args.deviceId
            }
        }
        service.switchStep(if (service.arguments.wifiChangeMode) 202 else 80, 92)
        // This copy happens after the switch, so code that runs inside switchStep still sees the
        // earlier arguments.deviceId.
        service.arguments.deviceId = service.state.deviceId
    }
}
