/*
 * RxJava mapping function that copies any ArrayList into a new read-only Kotlin List.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import io.reactivex.functions.Function

object DevicesToList : Function<ArrayList<*>, List<*>> {

    override fun apply(list: ArrayList<*>): List<*> {
        return list.toList()
    }
}
