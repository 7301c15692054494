/*
 * Draws a ring-shaped overlay whose transparent hole sits above one bottom tab and slides sideways
 * to follow the selected index. onMeasure makes the view tabCount - 1 tab widths wider than the
 * screen, onDraw paints the ring near its right end, and indexToX shifts the view left so the hole
 * lands over the chosen tab.
 */
package com.galtalor.android.buzz.activity.tutorials

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

class TabTutoBackgroundView(context: Context, attrs: AttributeSet?): View(context, attrs) {
    private val paint = Paint()
    private var animateMove = true
    var tabCount = 4
    var tabWidth = 0
        private set
    /**
     * The view moves only when the value actually changes, but the stored value is updated either
     * way.
     */
    var currentIndex = 0
        set(value) {
            if (field != value) {
                if (animateMove) {
                    animate().x(indexToX(value))
                }
                else {
                    x = indexToX(value)
                }
            }
            field = value
        }

    init {
        paint.color = ContextCompat.getColor(context, R.color.primary)

    }

    /**
     * Example with tabCount 4 and tabWidth 270: ring centre is at 945 in the view, index 0 gives x
     * -810 so the centre shows at 135 on screen, and index 3 gives x 0.
     */
    private fun indexToX(value: Int) = (-tabWidth).toFloat() * (tabCount - value - 1)

    override fun dispatchDraw(canvas: Canvas) {
        // Makes circle not artifacty
        canvas.drawFilter = PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG)
        super.dispatchDraw(canvas)
    }

    internal fun jumpToFirstIndex() {
        animateMove = false
        currentIndex = 0
        animateMove = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val circleDiameter = tabWidth * tabCount
        val circleCenterY = height - resources.getDimension(R.dimen.bottom_nav_visible_height) / 2
        // The stroke is centred on the radius, which leaves a hole of radius tabWidth / 2 and puts
        // the outer edge at tabWidth * tabCount.
        paint.strokeWidth = (circleDiameter - tabWidth / 2f)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawCircle(
            /*centerX*/tabWidth / 2f + (tabCount - 1) * tabWidth,
        /*centerY*/circleCenterY,
        /*radius*/circleDiameter / 2f + tabWidth / 4f,
        /*paint*/paint
        )
        x = indexToX(currentIndex)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
        tabWidth = screenWidth / tabCount
        setMeasuredDimension(
                screenWidth + (tabCount - 1) * tabWidth,
                MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
