/*
 * Sealed choice between a string resource id and a literal string.
 */
package com.lorvivik.protect.components.helper.formatter

sealed class SimpleStringFormats {
    class StringRes(val string: Int) : SimpleStringFormats()
    class StringSimple(val string: String) : SimpleStringFormats()
}
