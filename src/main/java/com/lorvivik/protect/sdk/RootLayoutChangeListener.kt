package com.lorvivik.protect.sdk

import android.view.View

/**
 * Keeps the library's root view at the height the host asked for, whatever its content measures.
 */
class RootLayoutChangeListener(private val fixedHeight: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val params = view.layoutParams
        // Setting layoutParams requests a new layout, which calls this listener again. Reassigning
        // only on a mismatch ends that loop.
        if (params.height != fixedHeight) {
            params.height = fixedHeight
            view.layoutParams = params
        }
    }
}
