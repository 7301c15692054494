/*
 * Lets the user pinch-zoom the layout's first child between 1x and 8x and drag it while zoomed. A
 * touch listener tracks the gesture mode and passes every event to a scale detector, whose onScale
 * callback updates the scale and translation. The listener then clamps the translation and applies
 * scale, a top-left pivot and translation to the child. Drag offsets carry over between gestures
 * through the saved translation fields, which change only on ACTION_UP.
 */
package com.lorvivik.protect.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class ZoomLayout : FrameLayout, ScaleGestureDetector.OnScaleGestureListener {

    private var mode = Mode.NONE
    /**
     * Zero means no factor is held; onScale uses this value to skip one event when the factor's
     * sign flips.
     */
    private var lastScaleFactor = 0f
    private var dragStartX = 0f
    private var dragStartY = 0f
    private var translateX = 0f
    private var translateY = 0f
    /**
     * Translation at the last ACTION_UP, from which the next drag starts.
     */
    private var savedTranslateX = 0f
    private var savedTranslateY = 0f
    private var scale = 1f

    constructor(context: Context) : super(context) {
        initTouchHandling(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTouchHandling(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initTouchHandling(context)
    }

    override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
        return true
    }

    private fun getContentView(): View {
        return getChildAt(0)
    }

    /**
     * Touch interpretation (drag and zoom)
     *
     * @param context Context to use
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchHandling(context: Context) {
        val scaleDetector = ScaleGestureDetector(context, this)

        setOnTouchListener { _, ev ->
            when (ev.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN ->
                    if (scale > 1f) {
                        mode = Mode.DRAG
                        // Stores the finger's offset from the saved translation, so MOVE gets
                        // translation = ev.x - dragStart; e.g. saved -50 with the finger at 200
                        // gives start 250, and moving to 180 gives -70.
                        dragStartX = ev.x - savedTranslateX
                        dragStartY = ev.y - savedTranslateY
                    }

                MotionEvent.ACTION_MOVE ->
                    if (mode == Mode.DRAG) {
                        translateX = ev.x - dragStartX
                        translateY = ev.y - dragStartY
                    }

                MotionEvent.ACTION_POINTER_DOWN ->
                    mode = Mode.ZOOM

                MotionEvent.ACTION_POINTER_UP ->
                    mode = Mode.NONE

                MotionEvent.ACTION_UP -> {
                    mode = Mode.NONE
                    savedTranslateX = translateX
                    savedTranslateY = translateY
                }
            }
            // Runs before the transform below, so a pinch's onScale result is applied in the same
            // event.
            scaleDetector.onTouchEvent(ev)

            // Perform transformations based on scale and/or drag
            if ((mode == Mode.DRAG && scale >= 1f) || mode == Mode.ZOOM) {
                // Stops ancestor views from intercepting the gesture while dragging or zooming.
                parent.requestDisallowInterceptTouchEvent(true)
                // Translation is limited to the range -(size*(scale-1)) to 0, so with the top-left
                // pivot the scaled child always covers the layout; e.g. width 400 at scale 2
                // allows -400 to 0.
                val maxDx = (getContentView().width.toFloat() * (scale - 1)).toDouble()
                val maxDy = (getContentView().height.toFloat() * (scale - 1)).toDouble()
                val maxDxFlt = maxDx.toFloat()
                val maxDyFlt = maxDy.toFloat()
                translateX = min(max(translateX, -maxDxFlt), 0f)
                translateY = min(max(translateY, -maxDyFlt), 0f)
                getContentView().scaleX = scale
                getContentView().scaleY = scale
                getContentView().pivotX = 0f
                getContentView().pivotY = 0f
                getContentView().translationX = translateX
                getContentView().translationY = translateY
            }
            true
        }
    }

    /**
     * Detect Scale for Zoom
     *
     * @param scaleDetector Scale gesture detector
     * @return always true
     */
    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        val factor = scaleDetector.scaleFactor
        // A factor whose sign differs from the previous one clears the stored factor and skips
        // this event.
        if (lastScaleFactor != 0f && Math.signum(factor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0f
            return true
        }
        val originalScale: Float = scale
        // Clamped to 1..8; e.g. scale 6 times factor 1.5 gives 8.
        scale = max(1f, min(scale * factor, 8f))
        val newScale: Float = scale
        lastScaleFactor = factor // Retain latest factor for down-up multi-touch switch

        // Calculate new translation such that focal point remains stationary.
        val focusX = scaleDetector.focusX
        val focusY = scaleDetector.focusY
        val scaleChange = newScale / originalScale - 1
        // Keeps the focus point fixed: going from scale 1 to 2 (change 1) with translate 0 and
        // focus 100 gives -100, and the content point at 100 then lands at -100 + 2*100 = 100.
        translateX = translateX - (focusX - translateX) * scaleChange
        translateY = translateY - (focusY - translateY) * scaleChange
        return true
    }

    override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {}

    private enum class Mode {
        NONE, DRAG, ZOOM
    }

    companion object
}
