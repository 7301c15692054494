/*
 * Static forwarding point for analytics: calls go to the AnalyticsInterface stored in
 * analyticsInstance and are silently dropped while it is null.
 */
package com.lorvivik.protect.sdk.analytics

import com.lorvivik.protect.sdk.model.VideoProvider

class AnalyticsProvider {

    companion object {
        /**
         * Must be set by the host before any analytics call is recorded.
         */
        var analyticsInstance: AnalyticsInterface? = null

        @JvmStatic
        fun error(@AnalyticsError.ErrorCode event: Int) =
            analyticsInstance?.error(event)

        @JvmStatic
        fun event(@AnalyticsEvent.EventCode event: Int, provider: VideoProvider) =
            analyticsInstance?.event(event, provider)

        @JvmStatic
        fun event(@AnalyticsEvent.EventCode event: Int) =
            analyticsInstance.let { provider ->
                provider?.event(event)
            }
    }



}
