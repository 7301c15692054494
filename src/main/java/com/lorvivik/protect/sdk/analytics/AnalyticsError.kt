package com.lorvivik.protect.sdk.analytics

/**
 * Holder of the annotation that marks an analytics error code: the string resource id naming the error.
 */
class AnalyticsError {
    /**
     * Kept only in source: nothing can read it at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode
}
