/*
 * Copies a scanned ArrayList into a new read-only Kotlin List.
 */
package com.galtalor.android.buzz.activity.installation.soc

import io.reactivex.functions.Function

internal object ToImmutableList : Function<Any, Any> {

    override fun apply(o: Any): Any = (o as ArrayList<Any>).toList()
}
