/*
 * Formats a resource with one argument via the TextView's context and returns the text without
 * setting it.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class NativeStringFormatter(val resource: Int,
                            val argument: String) {
    fun getText(textView: TextView): String {
        return textView.context.getString(resource, argument)
    }
}
