/*
 * Error mapper: a TimeoutException becomes an empty list, so a timed-out scan yields no devices,
 * and any other Throwable is rethrown through Exceptions.propagate.
 */
package com.galtalor.android.buzz.activity.installation.soc

import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import java.util.concurrent.TimeoutException

internal object TimeoutToEmptyList : Function<Any, Any> {

    override fun apply(o: Any): Any = (o as Throwable).let { if (it !is TimeoutException) throw Exceptions.propagate(it) else ArrayList<Any>() }
}
