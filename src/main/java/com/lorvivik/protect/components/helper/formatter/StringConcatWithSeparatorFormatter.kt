/*
 * Reads a string resource and joins it to a suffix with a separator, so "Total" and "42" give
 * "Total: 42"; an empty suffix still leaves the separator.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class StringConcatWithSeparatorFormatter(private val stringResource: Int,
                                         private val stringAfter : String = "",
                                         val separator : String = ": ") {

        fun getText(textView: TextView): String {
            textView.context.apply {
                val fullText = resources.getString(stringResource)
            return "$fullText$separator$stringAfter"
            }
        }
}
