/*
 * Throwable that carries the fallback text to show and the underlying exception.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder

class FormatterException(val formatterSpannable: SpannableStringBuilder, val exception: Exception) : Throwable()
