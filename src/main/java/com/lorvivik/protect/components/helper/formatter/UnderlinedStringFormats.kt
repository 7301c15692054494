package com.lorvivik.protect.components.helper.formatter

/**
 * Describes the text for a view, optionally with a resource-given part underlined.
 */
sealed class UnderlinedStringFormats {
    /**
     * Raw string
     */
    class StringSimple(val string : String) : UnderlinedStringFormats()

    /**
     * Resource string
     */
    class StringRes(val string : Int) : UnderlinedStringFormats()

    /**
     * Resource string with an underlined part given as another string resource
     */
    class UnderlinedString(val string: Int, val underlinedStringPart : Int) : UnderlinedStringFormats()
}
