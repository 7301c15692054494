/*
 * Turns a scan failure into a delayed Single that hands this object, and with it the scan Single,
 * to RetryBleScanDelayed.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryBleScan(val single: Single<*>) : Function<Throwable, Any> {
    /**
     * The Throwable is ignored, so every failure waits the same time.
     */
    override fun apply(t: Throwable): Any {
        // Wait 10 seconds before retrying the scan
        return Single.timer(10, TimeUnit.SECONDS)
            .flatMap(RetryBleScanDelayed(this))
    }
}
