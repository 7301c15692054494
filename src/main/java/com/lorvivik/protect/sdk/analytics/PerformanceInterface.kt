/*
 * Contract for a tracer that starts and stops named performance traces.
 */
package com.lorvivik.protect.sdk.analytics

interface PerformanceInterface {
    fun startTrace(event: String)
    fun stopTrace(event: String)
}
