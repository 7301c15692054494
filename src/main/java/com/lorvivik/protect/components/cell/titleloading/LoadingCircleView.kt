/*
 * Draws a stroked arc whose sweep and start come from the angle and startingAngle fields, which
 * the animations set on every frame; adding 270 puts angle zero at twelve o'clock, and positive
 * sweeps run clockwise.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R

class LoadingCircleView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet?)
    : View(context, attrs) {

    companion object

    private val paint = Paint()
    private val strokeWidth = 6f
    private val arcBounds: RectF

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        context?.let {
            paint.color = ContextCompat.getColor(it, R.color.beige_dark)
        }
        paint.strokeWidth = strokeWidth
        // The width is still zero here, so onDraw recomputes the right and bottom edges.
        arcBounds = RectF(strokeWidth, strokeWidth, width - strokeWidth, width - strokeWidth)
    }

    var angle: Float = 0f
    var startingAngle: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both edges use width, which gives a square inset by the stroke width on every side.
        arcBounds.right = width - strokeWidth
        arcBounds.bottom = width - strokeWidth
        canvas.drawArc(arcBounds, (startingAngle % 360) + 270f, angle, false, paint)
    }

    /**
     * A null resource leaves the current color unchanged.
     */
    fun setColor(@ColorRes color: Int?) {
        color?.let {
            paint.color = ContextCompat.getColor(context, it)
        }
    }
}
