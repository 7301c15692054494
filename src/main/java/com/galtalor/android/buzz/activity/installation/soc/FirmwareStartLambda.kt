/*
 * Sends the firmware_update_start action for the state's device on the current site and subscribes
 * a callback that arms the failure timeout on success. With no current site, nothing is sent.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect

class FirmwareStartLambda(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                .deviceAction(site.siteId,
                    service.state.deviceId,
                    "firmware_update_start")
                .subscribe(FirmwareStartCallback(this))
        }
    }
}
