/*
 * Error mapper for RxJava streams: a TimeoutException becomes an empty list, so a timeout yields
 * an empty result rather than an error. Any other error is rethrown through Exceptions.propagate.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.concurrent.TimeoutException

object OnTimeoutResumeEmptyList : Function<Throwable, ArrayList<Any>> {
    override fun apply(it: Throwable): ArrayList<Any> {
        if (it is TimeoutException) {
            return ArrayList()
        } else {
            throw Exceptions.propagate(it)
        }
    }
}
