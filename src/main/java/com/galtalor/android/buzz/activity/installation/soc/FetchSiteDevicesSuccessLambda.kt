/*
 * Decides from the fetched device list whether the firmware update counts as done.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson

class FetchSiteDevicesSuccessLambda(val outer: FetchSiteDevicesLambda) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        val list = p as List<LorvivikProtectDeviceJson>
        // Only a matching device that reports no update available finishes the update. A device
        // missing from the list, or one that still has an update, leads to step 260.
        if ((list.firstOrNull { (it as LorvivikProtectDevice).deviceId == outer.service.state.deviceId })?.isUpdateAvailable == false) {
            outer.service.state.setUpdateFinished()
        } else {
            outer.service.switchStep(260)
        }
    }
}
