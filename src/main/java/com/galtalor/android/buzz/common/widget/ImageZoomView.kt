/*
 * Pans and pinch-zooms the shown image by changing only the canvas transform in onDraw, leaving
 * the drawable and its image matrix as they are. onTouchEvent first passes each event to a
 * ScaleGestureDetector, whose ScaleListener multiplies scaleFactor. It then moves
 * translateX/translateY by the delta of either the single tracked pointer or the gesture focus.
 * onDraw reads this shared state: it translates first, then scales around the live focus during a
 * gesture or the last stored focus after one. Each change to these fields is followed by
 * invalidate() so the next frame uses it.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

class ImageZoomView(context: Context, attrs: AttributeSet, defStyle: Int) : AppCompatImageView(context, attrs, defStyle) {

    private var translateX = 0f
    private var translateY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var lastFocusX = 0f
    private var lastFocusY = 0f
    /**
     * -1 here and INVALID_POINTER_ID after up or cancel both mean no pointer is tracked; otherwise
     * it holds an id from getPointerId.
     */
    private var activePointerId = -1
    private var scaleDetector: ScaleGestureDetector
    /**
     * Cumulative zoom, starting at 1 and kept between 0.1 and 10 by onScale.
     */
    private var scaleFactor: Float

    init {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        scaleFactor = 1f
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        scaleDetector = ScaleGestureDetector(getContext(), ScaleListener())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Translating before scaling keeps the pan offset in screen pixels, not multiplied by the
        // zoom.
        canvas.translate(translateX, translateY)
        if (scaleDetector.isInProgress) {
            canvas.scale(scaleFactor, scaleFactor, scaleDetector.focusX, scaleDetector.focusY)
        } else {
            // Once the gesture ends, the pivot stays at the last recorded focus so the picture
            // does not jump when the detector stops reporting one.
            canvas.scale(scaleFactor, scaleFactor, lastFocusX, lastFocusY)
        }
        super.onDraw(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Fed first so that isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(ev)

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (!scaleDetector.isInProgress) {
                    lastTouchX = ev.x
                    lastTouchY = ev.y
                    activePointerId = ev.getPointerId(0)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress) {
                    // With one finger the image follows that finger's delta, e.g. moving from
                    // x=100 to x=130 adds 30 to translateX.
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)

                    val dx = x - lastTouchX
                    val dy = y - lastTouchY

                    translateX += dx
                    translateY += dy

                    invalidate()

                    lastTouchX = x
                    lastTouchY = y
                } else {
                    // During a pinch, the shift of the fingers' midpoint also pans, so the image
                    // follows the fingers while it zooms.
                    val focusX = scaleDetector.focusX
                    val focusY = scaleDetector.focusY

                    val dx = focusX - lastFocusX
                    val dy = focusY - lastFocusY

                    translateX += dx
                    translateY += dy

                    invalidate()

                    lastFocusX = focusX
                    lastFocusY = focusY
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Seeds the focus with the mean of all pointers when a finger lands, so the first
                // pinch MOVE gives a small delta instead of a jump from an older focus; fingers at
                // x=100 and x=300 give 200.
                var sumX = 0f
                var sumY = 0f
                for (i in 0 until ev.pointerCount) {
                    sumX += ev.getX(i)
                    sumY += ev.getY(i)
                }
                lastFocusX = sumX / ev.pointerCount
                lastFocusY = sumY / ev.pointerCount
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Reads which pointer left from the index bits packed into the action.
                val pointerIndex = ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                // The active pointer went up: continue tracking with another one
                if (pointerId == activePointerId) {
                    // Switches to whichever of the first two pointers did not lift.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                } else {
                    // Another finger lifted, so the active pointer's current position is re-read
                    // and the next drag delta starts from there.
                    val tempPointerIndex = ev.findPointerIndex(activePointerId)
                    lastTouchX = ev.getX(tempPointerIndex)
                    lastTouchY = ev.getY(tempPointerIndex)
                }
            }
        }

        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The detector reports the ratio since its last event, so multiplying accumulates: 2.0
            // then 0.5 returns to 1.0, and a product of 12 is cut to 10.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(0.1f, min(scaleFactor, 10.0f))
            invalidate()
            return true
        }
    }

    companion object
}
