/*
 * Copies the ArrayList emitted upstream into a new read-only List; input of any other type fails
 * the cast and throws.
 */
package com.galtalor.android.buzz.activity.installation.soc

import io.reactivex.functions.Function

object SetupWithBleDevicesMapper : Function<Any, List<Any?>> {
    @Throws(Exception::class)
    override fun apply(any: Any): List<Any?> {
        val list: ArrayList<*> = any as ArrayList<*>
        return list.toList()
    }
}
