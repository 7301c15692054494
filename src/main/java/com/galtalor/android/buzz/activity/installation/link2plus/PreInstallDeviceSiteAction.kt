package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.lorvivik.protect.sdk.LorvivikProtect

class PreInstallDeviceSiteAction(val service: InstallLink2PlusService): InstallAction() {
    override fun exec(args: Any?) {
        // Nothing happens in wifi-change mode or when no site is current.
        if (!service.arguments.wifiChangeMode) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null) {
                // Loading is shown before the request. With a null MAC, no request can be sent: the
                // install fails as on an unmatched request error (status 103, step 100).
                service.state.setLoading(true).invalidate()
                val mac = service.state.mac
                if (mac != null) {
                    LorvivikProtect.getApi().user.deviceInstall(site.siteId, "LinkPremium", mac, 300).subscribe(PreInstallDeviceSiteCallback(site, this))
                } else {
                    service.setStatusCode.exec(103.toString())
                    service.switchStep(100)
                }
            }
        }
    }
}
