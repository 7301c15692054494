/*
 * Registers itself as the SDK's performance provider when first accessed and creates two Firebase
 * traces. Of these, it starts and stops only the WebRTC live start-up trace, selected by name.
 */
package com.galtalor.android.buzz.common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.lorvivik.protect.sdk.analytics.PerformanceInterface
import com.lorvivik.protect.sdk.analytics.PerformanceProvider

object PerformanceManager : PerformanceInterface {

    var overallLaunchingTrace : Trace? = FirebasePerformance.getInstance().newTrace("start_up_trace")
    var webrtcLaunchingTrace : Trace? = FirebasePerformance.getInstance().newTrace("webrtc_live_start_up_trace")

    init {
        PerformanceProvider.performanceInstance = this
    }


    /**
     * Any other event name, including the overall start-up trace's name, falls through the when
     * and is ignored.
     */
    override fun startTrace(event: String) {
        when (event){
            "webrtc_live_start_up_trace" -> this.webrtcLaunchingTrace?.start()
        }
    }

    override fun stopTrace(event: String) {
        when (event){
            "webrtc_live_start_up_trace" -> this.webrtcLaunchingTrace?.stop()
        }
    }
}
