/*
 * Sealed set of label text descriptions: literal text, resource ids, bold, phone number, replace
 * and argument cases. Most cases hold data only, and setTextInTextView turns each one into
 * TextView text. StringSimpleArgument formats through the shared getFormattedString, which reports
 * the error and falls back to the raw resource text when arguments are missing.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.util.MissingFormatArgumentException

sealed class LabelStringFormats {
    class StringSimple(val string: String) : LabelStringFormats()
    class StringRes(val string: Int) : LabelStringFormats()
    class BoldString(val string: Int, val boldStringPart: Int) : LabelStringFormats()
    class StringPhoneNumber(val phoneNumber: Int) : LabelStringFormats()
    class StringReplace(val string: Int, val keyToReplace: String, val stringToPlace: String): LabelStringFormats()
    class StringSimpleArgument(@androidx.annotation.StringRes val string: Int, val arguments: Array<String>) : LabelStringFormats() {
        fun getFormattedString(context: Context): String {
            return getFormattedString(context, string, arguments)
        }
    }

    /**
     * Same rule as in FormatStringFormats: "%1$s and %2$s" with one argument throws and is caught,
     * surplus arguments are ignored, and other format errors are not caught.
     */
    internal fun getFormattedString(context: Context, @androidx.annotation.StringRes keyToReplace: Int, arguments: Array<String>): String {
        return try {
            // The resource is formatted once, so a percent sign in a
            // substituted value is kept as it is.
            context.getString(keyToReplace, *arguments)
        } catch (e: MissingFormatArgumentException) {
            // Report the broken resource and fall back to its unformatted text
            AnalyticsProvider.formatterError(
                FormatterException(
                    SpannableStringBuilder(context.getString(keyToReplace)),
                    Exception("MissingFormatArgumentException in ${e.localizedMessage} for ${context.getString(keyToReplace)}")
                )
            )
            context.getString(keyToReplace)
        }
    }
}
