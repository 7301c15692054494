/*
 * Adapts a Kotlin function to TextView.OnEditorActionListener, passing on the view, action id and
 * possibly null key event and returning the function's result as the handled flag.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote

import android.view.KeyEvent
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

internal class EditorActionListener(
    private val function: (TextView, Int, KeyEvent?) -> Boolean
) : OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        function.invoke(v, actionId, event)
}
