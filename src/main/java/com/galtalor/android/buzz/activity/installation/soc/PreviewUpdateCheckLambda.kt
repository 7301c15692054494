/*
 * Picks the next step from the current site's record of the state's device: step 120 when an
 * update is available, otherwise step 130, including when no site or device is found.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.LorvivikProtect

class PreviewUpdateCheckLambda(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val site = LorvivikProtect.getCurrentSite()
        val device = site?.getDevice(service.state.deviceId)

        if (device != null && device.isUpdateAvailable) {
            service.switchStep(120)
        } else {
            service.switchStep(130)
        }
    }
}
