package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View

/**
 * Create String with Native Bold style. Resource must contains
 * only last argument to set bold, usually "%s"
 * @param textResource
 * @param argumentBoldResource
 */
class StringNativeBoldFormatter(private val textResource: Int,
                                private val argumentBoldResource: Int) {
    fun getText(view: View): SpannableStringBuilder {
        view.context.apply {
            val boldText = resources.getString(argumentBoldResource)
            // boldText is substituted as the format argument, so it appears inside fullText unless
            // the resource lacks a placeholder.
            val fullText = resources.getString(textResource, boldText)
            // lastIndexOf picks the substituted argument even if the same words appear earlier in
            // the template.
            val start: Int = fullText.lastIndexOf(boldText)
            // Bold runs to the end of the text, so anything after the placeholder in the resource
            // is bolded too.
            val end: Int = fullText.length
            return StringFormatterHelper.setPartOfTextInBold(start, end, fullText, this,
                        "cannot add ${resources.getResourceEntryName(argumentBoldResource)} in resource " +
                                "${resources.getResourceEntryName(
                            textResource
                        )}")
        }
    }
}
