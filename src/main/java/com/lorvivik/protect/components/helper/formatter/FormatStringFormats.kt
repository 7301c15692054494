/*
 * Sealed set of string descriptions, from literal text and resource ids to argument, split and
 * replace cases. Three cases build their own text: StringConcat joins resources, and the two
 * argument cases go through the shared getFormattedString, which formats a resource and falls back
 * to its raw text when arguments are missing.
 */
package com.lorvivik.protect.components.helper.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.util.MissingFormatArgumentException

sealed class FormatStringFormats {
    class StringSimple(val string: String) : FormatStringFormats()
    class StringRes(val string: Int) : FormatStringFormats()
    class PrefixString(val string: Int, val prefix: String, val separator: String = "") : FormatStringFormats()
    /**
     * Joins the resolved texts with no separator, so resources "Hello" and "World" give
     * "HelloWorld"; an empty array gives an empty string.
     */
    class StringConcat(@androidx.annotation.StringRes val strings: Array<Int>) : FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            var str = ""

            strings.forEach {
                str += context.getString(it)
            }

            return str
        }
    }
    class StringSimpleArgument(@androidx.annotation.StringRes val string: Int, val arguments: Array<String>) : FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            return getFormattedString(context, string, arguments)
        }
    }
    class StringResArgument(@androidx.annotation.StringRes val string: Int, @androidx.annotation.StringRes val arguments: Array<Int>) : FormatStringFormats() {
        fun getFormattedString(context: Context): String {
            // Arguments here are resource ids, each resolved to text first, then formatted like
            // StringSimpleArgument.
            return getFormattedString(context, string, arguments.map { context.getString(it) }.toTypedArray())
        }
    }
    class SplitString(val string: Int, val keyToSplit: String, val index: Int) : FormatStringFormats()
    class StringReplace(val string: Int, val keyToReplace: String, val stringToPlace: String): FormatStringFormats()
    class StringReplaceListFormatter(@androidx.annotation.StringRes val resource: Int, val keys: List<Pair<String, String>>): FormatStringFormats()

    internal fun getFormattedString(context: Context, @androidx.annotation.StringRes keyToReplace: Int, arguments: Array<String>): String {
        return try {
            // The resource is formatted with the arguments once, so any percent sign in the
            // result is kept as text.
            context.getString(keyToReplace, *arguments)
        } catch (e: MissingFormatArgumentException) {
            // Report the broken resource and fall back to its unformatted text
            AnalyticsProvider.formatterError(
                FormatterException(
                    SpannableStringBuilder(context.getString(keyToReplace)),
                    Exception("MissingFormatArgumentException in ${e.localizedMessage} for ${context.getString(keyToReplace)}")
                )
            )
            // getString without arguments returns the stored text, so the placeholders stay
            // visible in the result.
            context.getString(keyToReplace)
        }
    }
}
