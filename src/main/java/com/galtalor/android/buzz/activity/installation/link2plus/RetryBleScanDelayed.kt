package com.galtalor.android.buzz.activity.installation.link2plus

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Once the retry delay is over, runs the scan again.
 */
class RetryBleScanDelayed(private val outer: RetryBleScan) : Function<Long, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Long): SingleSource<Any> {
        // The delay's tick value is ignored. Subscribing to the same scan again runs it from the
        // start.
        return outer.single as Single<Any>
    }
}
