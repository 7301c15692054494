/*
 * Runs the given action on click when its index is 0 or 1; any other index throws a
 * NullPointerException.
 */
package com.lorvivik.protect.components.cell.buttonLink

import android.view.View

class ClickDispatcher(private val index: Int, private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0,1 -> action()
            else -> throw NullPointerException()
        }
    }

}
