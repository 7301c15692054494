/*
 * Builds a styled string from two string resources, setting the bold font on the last occurrence
 * of the second inside the first through StringFormatterHelper.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View

class StringBoldFormatter(
    private val fullTextResource: Int,
    private val boldTextResource: Int
) {
    fun getText(view: View): SpannableStringBuilder {
        view.context.apply {
            val fullText = resources.getString(fullTextResource)
            val boldText = resources.getString(boldTextResource)
            // For full text "Pay now, pay later" and bold text "pay", start is 9 and end is 12; if
            // the bold text is absent, start is -1 and the helper throws.
            val start: Int = fullText.lastIndexOf(boldText)
            val end: Int = boldText.length + start
            return StringFormatterHelper.setPartOfTextInBold(start, end, fullText, this,
                "cannot find substring ${resources.getResourceEntryName(boldTextResource)} for ${resources.getResourceEntryName(
                    fullTextResource
                )}")
        }
    }
}
