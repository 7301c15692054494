/*
 * Applies each key/value replacement to a string resource in list order, so a value that contains
 * a later key is replaced again.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class StringReplaceListFormatter(val resource: Int,
                                 val keys: List<Pair<String, String>>
) {

    fun getText(textView: TextView): String {
        var fullText = textView.context.resources.getString(resource)
        keys.forEach {
            fullText = fullText.replace(it.first, it.second)
        }
        return fullText
    }
}
