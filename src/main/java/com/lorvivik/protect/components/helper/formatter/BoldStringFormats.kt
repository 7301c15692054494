/*
 * Sealed set of text sources: literal text, one string resource id, or two resource ids.
 */
package com.lorvivik.protect.components.helper.formatter

sealed class BoldStringFormats {
    class StringSimple(val string: String) : BoldStringFormats()
    class StringRes(val string: Int) : BoldStringFormats()
    class BoldString(val string: Int, val boldStringPart: Int) : BoldStringFormats()
}
