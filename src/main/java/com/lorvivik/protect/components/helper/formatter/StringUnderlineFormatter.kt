/*
 * Underlines the last occurrence of one string resource inside another and, by default, also
 * paints that range in the primary color. A missing substring raises a FormatterException that
 * carries the plain text.
 */
package com.lorvivik.protect.components.helper.formatter

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.lorvivik.protect.components.R

class StringUnderlineFormatter(
    private val fullTextResource: Int,
    private val underlineTextResource: Int,
    private val shouldColorUnderlineText :Boolean = true
    ) {

    @Throws(FormatterException::class)
    fun getText(textView: TextView): SpannableStringBuilder {
        val fullText = textView.context.resources.getString(fullTextResource)
        val underlineText = textView.context.resources.getString(underlineTextResource)
        // In "Read the terms, then accept the terms", lastIndexOf("the terms") gives 28, so end is
        // 37 and only the second occurrence is styled.
        val start: Int = fullText.lastIndexOf(underlineText)
        if (start == -1) {
                throw FormatterException(SpannableStringBuilder(fullText), Exception("cannot find substring ${textView.resources.getResourceEntryName(
                        underlineTextResource
                    )} for ${textView.resources.getResourceEntryName(
                        fullTextResource
                    )}"))
        }
        val end: Int = start + underlineText.length
        val spannableString = SpannableStringBuilder(fullText)
        if(shouldColorUnderlineText) {
            // The getColor overload that takes a Theme exists only from API 23 (M); older devices
            // fall back to the single-argument form.
            val primaryColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.context.resources.getColor(R.color.primary, null)
            } else textView.context.resources.getColor(R.color.primary)
            spannableString.setSpan(ForegroundColorSpan(primaryColor), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The underline is applied whether coloring is on or off; the color span is only an extra
        // layer over the same range.
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
