/*
 * Shared styling step for the bold formatters: it copies the text into a SpannableStringBuilder
 * and covers the range from start up to end, end excluded, with a custom typeface span carrying
 * the bold font from FontHelper.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.components.helper.typeface.CustomTypefaceSpan

class StringFormatterHelper {

    companion object {

        @Throws(FormatterException::class)
        fun setPartOfTextInBold(start: Int,
                                end: Int,
                                fullText: String,
                                ctx: Context,
                                exception: String
        ): SpannableStringBuilder {
            // A start of -1 is how callers pass on a failed lastIndexOf; the exception carries the
            // unstyled text so a caller that catches it can still show something.
            if (start == -1)
                throw FormatterException(SpannableStringBuilder(fullText), Exception(exception))

            val spannableString = SpannableStringBuilder(fullText)
            // The exclusive flags keep text inserted later at either edge of the range from taking
            // the bold style.
            FontHelper().getFont(ctx, AbstractFontHelper.FontName.FONT_BOLD).also { typeface ->
                spannableString
                    .setSpan(CustomTypefaceSpan(typeface), start, end,
                        SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
    }
}
