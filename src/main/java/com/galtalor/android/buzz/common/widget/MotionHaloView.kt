/*
 * Image button that, after its normal drawing, paints a faint filled circle in the primary color
 * whose diameter equals the view's shorter side.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import kotlin.math.min

class MotionHaloView : AppCompatImageButton {

    private val haloPaint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        haloPaint.color = ContextCompat.getColor(context, R.color.primary)
        // Alpha is set after the color because setting the color also replaces the alpha; 25 of
        // 255 is about 10 percent opacity.
        haloPaint.alpha = 25
        canvas?.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, haloPaint)
    }
}
