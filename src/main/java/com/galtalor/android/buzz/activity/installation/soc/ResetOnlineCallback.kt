/*
 * Handles an online reset request. Loading shows during the call, and errors clear it and are
 * shown once. Success keeps loading on for a fixed delay and then moves to step 30.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import java.util.Timer
import java.util.TimerTask

class ResetOnlineCallback(site:LorvivikProtectSite, private val service:InstallSocService) :
    ApiCallback<Any>() {
    override fun getTag()= "InstallService"
    override fun onApiLoading(b:Boolean) {
        service.state.setLoading(true).invalidate()
    }
    override fun onApiError(ex:ApiException) {
        ex.printStackTrace()
        service.state.setLoading(false).invalidate()
        MessageOneShot.fire(ex)
    }
    override fun onApiSuccess(p1:Any) {
        service.state.setLoading(true).invalidate()
        // Waits 20000 ms, which is 20 s, on a new java.util.Timer thread, then clears loading and
        // switches to step 30 from that timer thread.
        Timer().schedule(object:TimerTask() {
            override fun run() {
                service.state.setLoading(false).invalidate()
                service.switchStep(30)
            }
        }, 20000)
    }
}
