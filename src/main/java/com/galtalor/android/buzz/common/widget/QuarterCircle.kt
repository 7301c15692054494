/*
 * Draws one stroked 70-degree arc taken from an oval about twice the view's size whose centre sits
 * near one corner, so the arc curves around that corner. Stroke size, stroke colour and quadrant
 * come from XML attributes, and setStroke can replace the first two later. Size changes feed
 * updateArcBounds, which sets the oval and start angle that onDraw uses. Drawable-state changes
 * pick the colour again from the ColorStateList and reconfigure the paint.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import com.galtalor.android.buzz.R

class QuarterCircle : View {
    companion object {
        const val DEFAULT_STROKE_SIZE = 3f
        const val ANGLE_QUADRANT1 = 280
        const val ANGLE_QUADRANT2 = 10
        const val ANGLE_QUADRANT3 = 100
        const val ANGLE_QUADRANT4 = 190
        /**
         * Every quadrant draws the same sweep; only the start angle and the oval differ.
         */
        const val ANGLE_SWEEP = 70f
    }
    
    //------------------------------------------------------------------
    // Private properties
    //------------------------------------------------------------------
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Created only in initAttributes, so a view built with the context-only constructor keeps it
     * null and onDraw draws nothing.
     */
    private var strokePaint: Paint? = null
    private var fillPaint: Paint? = null
    private var arcBounds: RectF? = null
    private var startAngle = 0
    private var strokeSize: Float = 0f
    private var strokeColor: ColorStateList? = null
    /**
     * Colour picked from strokeColor for the current drawable state; it stays 0 until setStroke or
     * drawableStateChanged sets it.
     */
    private var currentColor: Int = 0
    /**
     * Read from quarter_quadrant; 1, 2 and 3 pick their own corner, and any other value, including
     * the default 0, falls to the bottom-right case.
     */
    private var quadrant: Int = 0
    private var margin: Int = 0
    //------------------------------------------------------------------
    // Public methods
    //------------------------------------------------------------------
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context) : super(context)

    fun setStroke(strokeSize: Float, strokeColor: ColorStateList) {
        this.strokeSize = strokeSize
        this.strokeColor = strokeColor
        this.strokeColor?.let {
            currentColor = it.getColorForState(drawableState, 0)
            configurePaints()
        }
        // The bounds depend on strokeSize, so they are rebuilt even when the colour list gives
        // nothing to apply.
        updateArcBounds()
        invalidate()
    }

    //------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------
    private fun updateArcBounds() {
        val width = viewWidth * 2
        val height = viewHeight * 2
        // Half the stroke, truncated: a stroke of 3 gives 1.
        val shift = (strokeSize / 2).toInt()

        // Example for the else branch: a 100x100 view with strokeSize 3 and margin 8 gives
        // RectF(11, 11, 200, 200), centred at (105.5, 105.5) near the bottom-right corner. The arc
        // then runs from 190 to 260 degrees, between left and up from that centre, inside the
        // view.
        when (quadrant) {
            // bottom left
            1-> {
                startAngle = ANGLE_QUADRANT1
                arcBounds = RectF((0 - viewWidth + margin).toFloat(), strokeSize + margin, viewWidth - strokeSize, height.toFloat())
            }
            // top left
            2-> {
                //topleft
                startAngle = ANGLE_QUADRANT2
                arcBounds = RectF((0 - viewWidth + margin).toFloat(), (shift - viewHeight + margin).toFloat(), (viewWidth - strokeSize), (viewHeight - shift).toFloat())
            }
            // top right
            3-> {
                //topright
                startAngle = ANGLE_QUADRANT3
                arcBounds = RectF(strokeSize + margin, (shift - viewHeight + margin).toFloat(), width.toFloat(), (viewHeight - shift).toFloat())
            }
            else-> {
                //bottomright
                startAngle = ANGLE_QUADRANT4
                arcBounds = RectF(strokeSize + margin, strokeSize + margin, width.toFloat(), height.toFloat())
            }
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet, defStyle: Int = 0) {
        strokePaint = Paint()
        fillPaint = Paint()

        // defStyle is the default style attribute; the default style resource is 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.QuarterCircle, defStyle, 0)

        strokeSize = array.getDimension(R.styleable.QuarterCircle_quarter_strokeWidth, DEFAULT_STROKE_SIZE)
        strokeColor = array.getColorStateList(R.styleable.QuarterCircle_quarter_strokeColor)
        quadrant = array.getInt(R.styleable.QuarterCircle_quarter_quadrant, 0)

        array.recycle()
        margin = resources.getDimension(R.dimen.galtalor_margin_smaller).toInt()
        // currentColor is still 0 here, so the stroke colour only takes effect once
        // drawableStateChanged or setStroke reads strokeColor.
        configurePaints()
    }

    private fun configurePaints() {
        strokePaint?.let {
            it.color = currentColor
            // Stroke width comes from the screen density bucket, not from strokeSize: 1 for ldpi,
            // 2 for mdpi, 4 for hdpi and 10 for any other density.
            it.strokeWidth = when (resources.displayMetrics.densityDpi) {
                DisplayMetrics.DENSITY_LOW->1f
                DisplayMetrics.DENSITY_MEDIUM->2f
                DisplayMetrics.DENSITY_HIGH->4f
                else->10F
            }
            it.isAntiAlias = true
            it.strokeCap = Paint.Cap.SQUARE
            it.style = Paint.Style.STROKE
        }
        fillPaint?.let {
            it.color = Color.WHITE
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
        }
    }
    //------------------------------------------------------------------
    // Override details
    //------------------------------------------------------------------
    override fun drawableStateChanged() {
        strokeColor?.let {
            // A state the list does not cover gives 0, which is fully transparent.
            currentColor = it.getColorForState(drawableState, 0)
            configurePaints()
        }
        invalidate()
        super.drawableStateChanged()
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = arcBounds
        val paint = strokePaint
        // The bounds stay null until onSizeChanged or setStroke runs, so nothing is drawn before
        // the first size pass.
        if (bounds != null && paint != null) {
            canvas.drawArc(bounds, startAngle.toFloat(), ANGLE_SWEEP, false, paint)
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both sides use the measured width minus the margin, which makes the view square and
        // ignores the measured height: a measured width of 200 with margin 8 gives 192x192.
        setMeasuredDimension(measuredWidth - margin, measuredWidth - margin)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w / 1
        viewHeight = h / 1
        // Arc bounds depend on the final size, so they are recomputed on every size change.
        updateArcBounds()
    }
}
