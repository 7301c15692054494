/*
 * Asks the service for the current site's devices and hands the outcome to a success or an error
 * callback; both hold this instance to reach the service. When no site is current, nothing is
 * cleared or fetched.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.LorvivikProtect

class FetchSiteDevicesLambda(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            service.clearTimeoutEvents()
            service.fetchSiteDevices(
                site.siteId,
                FetchSiteDevicesSuccessLambda(this),
                SiteDevicesErrorLambda(this))
        }
    }
}
