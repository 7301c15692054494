/*
 * Puts prefix and separator before a string resource; a resource id of -1 means none and yields an
 * empty string.
 */
package com.lorvivik.protect.components.helper.formatter

import android.view.View

class StringPrefixFormatter(
    val resource: Int,
    val prefix: String,
    val separator : String = " "
) {
    fun getText(view: View): String {
        return resource.takeIf { it != -1 }
            ?.let { view.context.resources.getString(it) }
            ?.let { "$prefix$separator$it" }
            ?: String()
    }
}
