/*
 * Draws a filled circle inset 16dp inside the layout, an optional gray glow behind it, and a
 * dashed arc around it while an animator runs. The two-argument constructor sets up all paints and
 * the software layer. startAnimating/stopAnimating drive the arc, and enableShadow/disableShadow
 * toggle the glow. Each of these calls invalidate so onDraw picks up the change.
 */
package com.galtalor.android.buzz.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import kotlin.math.min

class MotionBackgroundView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    private var inset = 0f
    private val backgroundPaint = Paint()
    private val arcPath = Path()
    private val strokePaint = Paint()
    private val shadowPaint = Paint()
    private val arcBounds = RectF()
    /**
     * Its animated value is the arc sweep in degrees, going from 0 to 360 over the one-second
     * duration set below.
     */
    private val rotationAnimator = ValueAnimator.ofFloat(0f, 360f)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

        backgroundPaint.color = ContextCompat.getColor(context, R.color.white_background_app)
        backgroundPaint.alpha = 255
        backgroundPaint.isAntiAlias = true

        shadowPaint.color = Color.TRANSPARENT
        shadowPaint.alpha = 150
        shadowPaint.isAntiAlias = true

        inset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics)

        // A software layer lets the shadow layer set on the circle paint be rendered.
        this.setLayerType(LAYER_TYPE_SOFTWARE, backgroundPaint)

        strokePaint.color = ContextCompat.getColor(context, R.color.primary)
        strokePaint.strokeWidth = 4f
        strokePaint.alpha = 255
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        // Dashes and gaps of 20 px each along the arc.
        strokePaint.pathEffect = DashPathEffect(
                floatArrayOf(
                        20f,
                        20f
                ),
                0f
        )

        rotationAnimator.apply {
            duration = 1000

        }
    }

    fun disableShadow() {
        shadowPaint.clearShadowLayer()
        invalidate()
    }

    fun enableShadow() {
        val displayDpi = resources.displayMetrics.densityDpi
        // Blur radius grows with screen density; any density other than low, medium or high gets
        // the largest blur plus an 8 px downward offset.
        when (displayDpi) {
            DisplayMetrics.DENSITY_LOW -> shadowPaint.setShadowLayer(5f, 0f, 0f, Color.GRAY)
            DisplayMetrics.DENSITY_MEDIUM -> shadowPaint.setShadowLayer(10f, 0f, 0f, Color.GRAY)
            DisplayMetrics.DENSITY_HIGH -> shadowPaint.setShadowLayer(15f, 0f, 0f, Color.GRAY)
            else -> shadowPaint.setShadowLayer(30f, 0f, 8f, Color.GRAY)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Radius is half the shorter side less the inset; a 300×400 px view with a 48 px inset
        // gives (300 - 96) / 2 = 102. The shadow circle is drawn first so the fill covers all of
        // it but the blur.
        canvas?.drawCircle(
                width / 2f,
                height / 2f,
                (min(width, height) - inset * 2) / 2f,
                shadowPaint
        )
        canvas?.drawCircle(
                width / 2f,
                height / 2f,
                (min(width, height) - inset * 2) / 2f,
                backgroundPaint
        )
        if (rotationAnimator.isStarted) {
            val angle = 0f
            val sweep = rotationAnimator.animatedValue as Float

            // Square of side width minus twice the inset, centered vertically, which matches the
            // circle when the view is at least as tall as it is wide.
            arcBounds.set(
                    inset, (height - width) / 2f + inset,
                    width - inset, height - (height - width) / 2f - inset
            )
            // Angle 0 is three o'clock and a positive sweep runs clockwise.
            arcPath.addArc(arcBounds, angle, sweep)
            canvas?.drawPath(arcPath, strokePaint)
            // Keep redrawing while the animator runs
            invalidate()
        }
    }

    fun startAnimating() {
        rotationAnimator.start()
        invalidate()
    }

    fun stopAnimating() {
        // Cancelling ends the redraw loop in onDraw, and resetting the path clears the drawn arc.
        rotationAnimator.cancel()
        arcPath.reset()
        invalidate()
    }
}
