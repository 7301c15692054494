/*
 * Reads a string resource and replaces every occurrence of keyToReplace with stringToPlace, a
 * simple placeholder substitution.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView

class StringReplaceFormatter(val resource: Int,
                             private val keyToReplace: String,
                             private val stringToPlace: String) {

    fun getText(textView: TextView): String {
        textView.context.apply {
            return resources.getString(resource).replace(keyToReplace, stringToPlace)
        }
    }
}
