/*
 * Span that applies one typeface to both drawing and measuring, so measured width matches the
 * drawn text; null clears the paint's typeface.
 */
package com.lorvivik.protect.components.helper.typeface

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }

}
