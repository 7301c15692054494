/*
 * Maps every Long emission to outer.value and ignores the number itself.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import io.reactivex.functions.Function

class PreRequestBleScanMapper(private val outer: PreRequestBleScanExecOuter) : Function<Long, Any> {
    override fun apply(it: Long): Any {
        return outer.value
    }
}
