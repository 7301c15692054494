/*
 * Forwards named trace start and stop calls to the installed performanceInstance, and does nothing
 * while none is set.
 */
package com.lorvivik.protect.sdk.analytics

class PerformanceProvider {

    companion object {
        const val WEBRTC_LIVE_START_UP_TRACE = "webrtc_live_start_up_trace"

        var performanceInstance: PerformanceInterface? = null

        @JvmStatic
        fun startTrace(event: String) =
            performanceInstance?.startTrace(event)

        @JvmStatic
        fun stopTrace(event: String) =
            performanceInstance?.stopTrace(event)
    }

}
