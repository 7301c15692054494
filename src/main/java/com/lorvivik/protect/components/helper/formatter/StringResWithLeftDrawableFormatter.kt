/*
 * Places a drawable before the text of a string resource. The text is prefixed with
 * START_IMAGE_TAG, and an ImageSpan aligned to the text bottom covers the tag's first five
 * characters, so the image is drawn in their place. The constructor is internal, so only this
 * module can create it.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class StringResWithLeftDrawableFormatter internal constructor(@param:StringRes private val stringRes: Int,
                                                              @param:DrawableRes private val drawableRes: Int)
{
    @Throws(FormatterException::class)
    fun getText(textView: TextView): SpannableStringBuilder {
        val fullText = textView.context.resources.getString(stringRes)
        val builder = SpannableStringBuilder()
        builder.append(START_IMAGE_TAG)
        builder.append(fullText)
        // The image replaces only "<IMG>", the two following spaces stay as a gap before the text
        builder.setSpan(ImageSpan(textView.context, drawableRes, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        /**
         * Its first five characters, "<IMG>", match the hard-coded span end of 5 in getText, so
         * changing the tag's length also needs that bound changed.
         */
        const val START_IMAGE_TAG = "<IMG>  "
    }
}
