package com.lorvivik.protect.sdk.analytics

/**
 * Holder of the annotation that marks an analytics event code: the string resource id naming the event.
 */
class AnalyticsEvent {
    /**
     * Kept only in source: nothing can read it at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventCode
}
