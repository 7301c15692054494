/*
 * A horizontal slider view drawn by hand on a canvas: a filled track from the start padding to the
 * thumb, a remaining track to the end padding, optional tick dots and a round thumb. Progress is a
 * float kept between min and max, and when there are more than two ticks it snaps to the nearest
 * entry of progressValues, which init fills with evenly spaced values. onMeasure caches the width
 * and paddings and calls updateTrackLayout, which places the track rectangles and tick x
 * positions. Touches and setProgress then only move the thumb edge through updateThumbPosition and
 * redraw, and the listener hears of a change only when the rounded progress differs.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import com.galtalor.android.buzz.R

class DiscreteSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var max: Float = 0.toFloat()
    private var min: Float = 0.toFloat()
    private var progress: Float = 0.toFloat()
    /**
     * Value before the latest change; notifySlideListener compares its rounded value with the
     * rounded progress, so the listener fires only when the integer progress changes.
     */
    private var previousProgress: Float = 0.toFloat()
    /**
     * Zero means no ticks; only counts above 2 make touches, layout and setProgress snap to tick
     * values.
     */
    private var tickCount: Int = 0
    /**
     * Cached in onMeasure; layout and touch math read these instead of the view's padding getters.
     */
    private var startPadding: Int = 0
    private var endPadding: Int = 0
    private var topPadding: Int = 0
    private var viewWidth: Int = 0
    private var thumbPressed: Boolean = false
    /**
     * Rebuilt by updateTrackLayout, unlike progressValues, which init fills once from min, max and
     * tickCount.
     */
    private lateinit var tickMarksX: FloatArray
    private lateinit var progressValues: FloatArray
    /**
     * Extra margin in pixels around the track within which a down touch still counts.
     */
    private val touchTolerance: Float
    private val paint: Paint

    private val inactiveTickColor: Int
    private val activeTickColor: Int
    /**
     * Both tracks have zero height and serve as line end points: top is the centre line y, and
     * filledTrack.right doubles as the thumb centre.
     */
    private val filledTrack: RectF
    private val remainingTrack: RectF
    private val thumbColor: Int
    private var thumbDiameter: Int = 0
    private var inactiveTrackWidth: Int = 0
    private var activeTrackWidth: Int = 0
    private var inactiveTrackColor: Int = 0
    private var activeTrackColor: Int = 0
    private var tickDiameter: Int = 0

    /**
     * Usable track length in pixels, e.g. width 400 with paddings 40 and 40 gives 320.
     */
    private val seekLength: Float
        get() = (viewWidth - startPadding - endPadding).toFloat()

    /**
     * Scans every tick for the smallest distance to progress; the <= makes ties go to the later
     * tick. With values 0, 50, 100 and progress 25 the distances are 25, 25, 75, so index 1 wins.
     */
    private val closestIndex: Int
        get() {
            var closestValue = Math.abs(max - min)
            var index = 0
            for (i in 0 until tickCount) {
                val currentValue = Math.abs(progressValues[i] - progress)
                if (currentValue <= closestValue) {
                    closestValue = currentValue
                    index = i
                }
            }
            return index
        }

    /**
     * Pixel gap between neighbouring ticks; the divisor never drops below 1, so zero or one tick
     * avoids a division by zero. With 5 ticks over 320 px the gap is 80.
     */
    private val seekBlockLength: Float
        get() = seekLength / if (tickCount - 1 > 0) (tickCount - 1).toFloat() else 1f

    private val thumbCenterX: Float
        get() = filledTrack.right

    /**
     * Diameter of the largest circle that can be drawn (pressed thumb or tick); onMeasure uses it
     * as the content height.
     */
    private val thumbMaxHeight: Float
        get() = 2f * Math.max(thumbTouchRadius, tickRadius)

    /**
     * Tick nearest the thumb, rounded; drawTicks skips that tick so the thumb covers it, while the
     * unrounded value below decides which ticks count as passed.
     */
    private val thumbPosOnTick: Int
        get() = if (tickCount != 0) Math.round((thumbCenterX - startPadding) / seekBlockLength) else 0

    private val thumbPosOnTickFloat: Float
        get() = if (tickCount != 0) (thumbCenterX - startPadding) / seekBlockLength else 0f

    private val thumbRadius: Float
        get() = (thumbDiameter.toFloat() / 2)

    /**
     * A pressed thumb is drawn 20% larger, and the track's y offset uses this radius so the
     * enlarged thumb still fits.
     */
    private val thumbTouchRadius: Float
        get() = 1.2f * thumbRadius

    private val tickRadius: Float
        get() = (tickDiameter.toFloat() / 2)

    var onSlideListener: ((Int) -> Unit)? = null

    /**
     * Maps the rounded progress to a tick number by dividing its offset from min by the step. With
     * min 0, max 100 and 5 ticks the step is 25, so progress 60 gives round(2.4) = 2.
     */
    var index: Int
        get() = Math.round((getProgress() - min) / ((max - min) / (if (tickCount - 1 > 0) (tickCount - 1) else 1)))
        @Synchronized set(value) {
            // Clamps to 0..tickCount-1 and converts back to a value, e.g. index 3 of 5 ticks over
            // 0..100 gives 75; setProgress then snaps and notifies.
            val clampedIndex = MathUtils.clamp(value, 0, tickCount - 1)
            setProgress((max - min) * clampedIndex / (tickCount - 1).toFloat() + min)
        }

    fun getProgress(): Int = Math.round(progress)

    init {
        inactiveTickColor = ContextCompat.getColor(context,R.color.secondary_dark)
        touchTolerance = dp2px(context, TOUCH_TOLERANCE).toFloat()
        activeTickColor = ContextCompat.getColor(context, R.color.primary)
        paint = Paint()

        filledTrack = RectF()
        remainingTrack = RectF()

        thumbColor = ContextCompat.getColor(context, R.color.primary)
        thumbDiameter = dp2px(context, DEFAULT_THUMB_DIAMETER)
        inactiveTrackWidth = dp2px(context, DEFAULT_TRACK_WIDTH)
        activeTrackWidth = dp2px(context, DEFAULT_TRACK_WIDTH)
        inactiveTrackColor = ContextCompat.getColor(context,R.color.secondary_dark)
        activeTrackColor = ContextCompat.getColor(context,R.color.primary)
        tickDiameter = dp2px(context,DEFAULT_TICK_DIAMETER)
        max = DEFAULT_MAX


        // Defaults above are dp converted to pixels; XML attributes override them here.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar)
            // Max is read before min, so setMin's Math.min(max, min) limits min against the max
            // from XML.
            setMax(a.getFloat(R.styleable.DiscreteSeekBar_max, max))
            setMin(a.getFloat(R.styleable.DiscreteSeekBar_min, min))
            progress = a.getFloat(R.styleable.DiscreteSeekBar_progress, progress)
            inactiveTrackWidth = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_inactiveTrackDiameter,
                    inactiveTrackWidth)
            activeTrackWidth = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_activeTrackDiameter,
                    activeTrackWidth)
            inactiveTrackColor = a.getColor(R.styleable.DiscreteSeekBar_inactiveTrackColor,
                    inactiveTrackColor)
            activeTrackColor = a.getColor(R.styleable.DiscreteSeekBar_activeTrackColor, activeTrackColor)
            thumbDiameter = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_thumbDiameter, thumbDiameter)
            tickCount = a.getInt(R.styleable.DiscreteSeekBar_tickCount, tickCount)
            tickDiameter = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_tickDiameter, tickDiameter)
            a.recycle()
        }

        // A nonzero count outside 1..50 throws.
        if (tickCount != 0 && (tickCount < 0 || tickCount > 50)) {
            throw IllegalArgumentException("the Argument: TICK COUNT must be limited between 0-50, Now is $tickCount")
        }

        // Pulls the XML progress into range, and throws when max is below min.
        clampValues()
        if (inactiveTrackWidth > activeTrackWidth) inactiveTrackWidth = activeTrackWidth

        paint.isAntiAlias = true


        if (inactiveTrackWidth > activeTrackWidth) activeTrackWidth = inactiveTrackWidth

        // Starts the listener comparison from the initial value, so loading from XML never counts
        // as a slide.
        previousProgress = progress
        progressValues = FloatArray(tickCount)
        if (tickCount != 0) {
            for (i in 0 until tickCount) {
                // With min 0, max 100 and 5 ticks this gives 0, 25, 50, 75, 100; a single tick
                // gets min.
                progressValues[i] = (max - min) * i / (if (tickCount - 1 > 0) (tickCount - 1) else 1).toFloat() + min
            }
        }

        // apply a default horizontal padding where none is set
        val padding = dp2px(getContext(), 16.0f)
        // Each side is checked on its own, so padding set on just one side is kept.
        if (getPaddingLeft() == 0) {
            setPadding(padding, paddingTop, paddingRight, paddingBottom)
        }
        if (getPaddingRight() == 0) {
            setPadding(paddingLeft, paddingTop, padding, paddingBottom)
        }
    }

    private fun drawTicks(canvas: Canvas) {
        if (tickCount != 0) {
            for (i in tickMarksX.indices) {
                // With two or fewer ticks every tick is drawn; otherwise the nearest one is left
                // under the thumb. With thumbPosOnTickFloat 2.4, ticks 0 to 2 are active and tick
                // 2 is skipped.
                if (i != thumbPosOnTick || tickCount <= 2) {
                    paint.color = if (i <= thumbPosOnTickFloat) activeTickColor else inactiveTickColor
                    canvas.drawCircle(tickMarksX[i], filledTrack.top, tickRadius, paint)
                }
            }
        }
    }

    private fun drawTracks(canvas: Canvas) {
        paint.color = activeTrackColor
        paint.strokeWidth = activeTrackWidth.toFloat()
        // Each track is drawn as a line between its corners, with the stroke width as its
        // thickness.
        canvas.drawLine(filledTrack.left, filledTrack.top, filledTrack.right, filledTrack.bottom, paint)

        paint.color = inactiveTrackColor
        paint.strokeWidth = inactiveTrackWidth.toFloat()
        canvas.drawLine(remainingTrack.left, remainingTrack.top, remainingTrack.right, remainingTrack.bottom, paint)
    }

    private fun clampValues() {
        if (max < min) {
            throw IllegalArgumentException("the Argument: MAX's value must be larger than MIN's.")
        }

        if (progress < min) {
            progress = min
        }

        if (progress > max) {
            progress = max
        }
    }

    /**
     * Clamps the touch x to the track ends, snaps it to the nearest tick when there are more than
     * two, then maps x to progress. With startPadding 40, seekLength 320, range 0..100 and 5
     * ticks, x = 150 gives round(110/80) = 1, x = 120 and progress 25.
     */
    private fun handleTouchMove(event: MotionEvent) {
        var thumbX = if (event.x < startPadding) startPadding.toFloat()
        else if (event.x > viewWidth - endPadding)
            (viewWidth - endPadding).toFloat()
        else event.x

        if (tickCount > 2) {
            val ticksX = Math.round((thumbX - startPadding) / seekBlockLength) * seekBlockLength
            thumbX = startPadding + ticksX
        }

        previousProgress = progress

        progress = (((thumbX - startPadding) * (max - min) / seekLength) + min)
        updateThumbPosition(progress)

        notifySlideListener()
        invalidate()
    }

    /**
     * Track y is the top padding plus the pressed thumb radius; the thumb x is (progress - min) *
     * seekLength / (max - min) + startPadding, so progress 25 maps to 25 * 320 / 100 + 40 = 120.
     */
    private fun updateTrackLayout() {
        filledTrack.left = startPadding.toFloat()
        filledTrack.top = (topPadding + thumbTouchRadius)
        filledTrack.right = (progress - min) * seekLength / (max - min) + startPadding
        filledTrack.bottom = filledTrack.top
        remainingTrack.left = filledTrack.right
        remainingTrack.top = filledTrack.top
        remainingTrack.right = (viewWidth - endPadding).toFloat()
        remainingTrack.bottom = filledTrack.top
        tickMarksX = FloatArray(tickCount)
        for (i in tickMarksX.indices) {
            tickMarksX[i] = startPadding + i * seekBlockLength // x coordinate
        }

        if (tickCount > 2) {
            progress = progressValues[closestIndex]
            // Resetting previousProgress keeps snapping during layout from counting as a slide.
            previousProgress = progress
        }

        updateThumbPosition(progress)
    }

    /**
     * Moves only the shared boundary of the two tracks; track y and tick positions stay as laid
     * out.
     */
    private fun updateThumbPosition(progress: Float) {
        filledTrack.right = (progress - min) * seekLength / (max - min) + startPadding
        remainingTrack.left = filledTrack.right
    }

    private fun notifySlideListener() {
        if (Math.round(previousProgress) != Math.round(progress)) {
            onSlideListener?.invoke(index)
        }
    }

    @Synchronized
    private fun setMax(max: Float) {
        // Never lets max drop below min; clamping, layout and a redraw follow.
        this.max = Math.max(min, max)
        clampValues()
        updateTrackLayout()
        invalidate()
    }

    @Synchronized
    private fun setMin(min: Float) {
        this.min = Math.min(max, min)
        clampValues()
        updateTrackLayout()
        invalidate()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (parent != null) {
            when (event.action) {
                // From down until up or cancel the parent may not intercept, so drags stay with
                // the slider.
                MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }


    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Tracks, then ticks, then the thumb, so the thumb is painted on top.
        drawTracks(canvas)
        drawTicks(canvas)

        paint.color = thumbColor
        canvas.drawCircle(
            thumbCenterX,
            filledTrack.top,
            if (thumbPressed) thumbTouchRadius else thumbRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height ignores the height spec and is always the largest circle plus vertical padding;
        // width resolves a 170 dp default against the spec.
        val desiredHeight = Math.round(thumbMaxHeight + paddingTop + paddingBottom)
        setMeasuredDimension(resolveSize(dp2px(context, DEFAULT_DIMENSION), widthMeasureSpec),
                desiredHeight)
        viewWidth = measuredWidth
        startPadding = paddingStart
        endPadding = paddingEnd
        topPadding = paddingTop
        // Layout depends on the measured width, so it is redone on each measure pass.
        updateTrackLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            progress = state.getFloat("progress")
            // Goes through setProgress so the saved value is clamped, snapped and placed on the
            // track.
            setProgress(progress)
            super.onRestoreInstanceState(state.getParcelable("instance_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        // Keys must match those read in onRestoreInstanceState.
        bundle.putParcelable("instance_state", super.onSaveInstanceState())
        bundle.putFloat("progress", progress)
        return bundle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting defers the new measure pass, which redoes the track layout, until after the
        // current one ends.
        this.post {
            requestLayout()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performClick()
                // A down counts only inside the track widened by twice touchTolerance at each end
                // and within the pressed radius plus touchTolerance of the centre line; returning
                // true claims the gesture so later moves arrive.
                if (event.x >= startPadding - 2 * touchTolerance &&
                        event.x <= viewWidth - endPadding + 2 * touchTolerance &&
                        event.y >= filledTrack.top - thumbTouchRadius - touchTolerance &&
                        event.y <= filledTrack.top + thumbTouchRadius + touchTolerance) {
                    thumbPressed = true
                    handleTouchMove(event)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                handleTouchMove(event)
            }
            MotionEvent.ACTION_UP -> {
                thumbPressed = false
            }
            MotionEvent.ACTION_CANCEL -> {
                thumbPressed = false
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled != isEnabled) {
            super.setEnabled(enabled)
            // A disabled slider is dimmed to 30% opacity.
            alpha = if (isEnabled) 1.0f else 0.3f
        }
    }

    @Synchronized
    fun setProgress(progress: Float) {
        previousProgress = this.progress
        this.progress = MathUtils.clamp(progress, min, max)
        // The listener is notified before the thumb moves; postInvalidate lets callers off the UI
        // thread trigger the redraw.
        if (tickCount > 2) this.progress = progressValues[closestIndex]
        notifySlideListener()
        updateThumbPosition(this.progress)
        postInvalidate()
    }

    companion object {
        private const val TOUCH_TOLERANCE: Float = 5f
        private const val DEFAULT_THUMB_DIAMETER: Float = 14f
        private const val DEFAULT_TRACK_WIDTH: Float = 2f
        private const val DEFAULT_TICK_DIAMETER: Float = 10f
        private const val DEFAULT_MAX = 100f
        private const val DEFAULT_DIMENSION: Float = 170f

        private fun dp2px(context: Context, f: Float): Int {
            // toInt truncates toward zero.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.resources.displayMetrics)
                    .toInt()
        }
    }
}
