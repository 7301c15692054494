/*
 * Callback that receives the tutorial step index whenever the tutorial view moves to a step or
 * resets to the first one.
 */
package com.galtalor.android.buzz.activity.tutorials

interface OnTutoIndexChanged {
    fun indexChanged(index: Int)
}
