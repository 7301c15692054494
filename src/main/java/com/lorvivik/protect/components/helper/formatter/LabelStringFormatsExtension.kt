/*
 * Resolves a LabelStringFormats case into text and writes it to a TextView in one assignment. The
 * when is exhaustive over the sealed class, so a new case will not compile until it gets a branch
 * here. Resource lookups use the TextView's own context.
 */
package com.lorvivik.protect.components.helper.formatter

import android.widget.TextView
import com.lorvivik.protect.components.hub.AnalyticsProvider

fun LabelStringFormats.setTextInTextView(textView: TextView) {
    textView.text = when (this) {
        is LabelStringFormats.StringSimple -> {
            string
        }
        is LabelStringFormats.StringRes -> {
            textView.context.getString(string)
        }
        is LabelStringFormats.BoldString -> {
            // On FormatterException the error is reported and the exception's fallback spannable
            // is shown instead, so the view still gets text.
            try {
                StringBoldFormatter(
                    string,
                    boldStringPart
                ).getText(textView)
            } catch (e: FormatterException) {
                AnalyticsProvider.formatterError(e)
                e.formatterSpannable
            }
        }
        is LabelStringFormats.StringPhoneNumber -> {
            try {
                StringPhoneNumberFormatter(phoneNumber).getText(textView)
            } catch (e: FormatterException) {
                AnalyticsProvider.formatterError(e)
                e.formatterSpannable
            }
        }
        is LabelStringFormats.StringReplace -> {
            StringReplaceFormatter(
                string,
                keyToReplace,
                stringToPlace
            ).getText(textView)
        }
        is LabelStringFormats.StringSimpleArgument -> getFormattedString(textView.context)
    }
}
