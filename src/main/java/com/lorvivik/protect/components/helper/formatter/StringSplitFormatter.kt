/*
 * Splits a string resource on keyToSplit and returns the piece at index; a resource of -1 or an
 * out-of-range index yields "".
 */
package com.lorvivik.protect.components.helper.formatter

import android.view.View

class StringSplitFormatter(
    val resource: Int,
    val keyToSplit: String,
    val index: Int,
) {
    fun getText(view: View): String {
        return resource.takeIf { it != -1 }
            ?.let { view.context.resources.getString(it) }
            ?.split(keyToSplit)
            ?.getOrNull(index) ?: ""
    }
}
