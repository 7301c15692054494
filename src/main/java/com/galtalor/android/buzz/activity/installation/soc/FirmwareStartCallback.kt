/*
 * When the firmware start request succeeds, arms a 300-second failure timeout through the outer
 * lambda's service; getTag returns a fixed tag for the request.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.ApiCallback

class FirmwareStartCallback(val outer: FirmwareStartLambda): ApiCallback<Any>() {
    override fun onApiSuccess(result: Any?) {
        outer.service.timeoutEvent("firmware.install.failed", 5 * 60)
    }

    override fun getTag(): String {
        return "InstallService"
    }

}
