/*
 * Lets the user zoom and pan a TextureView through its transform matrix. The scale detector sees
 * every touch first and changes scale around the pinch focus; single-finger moves shift the
 * picture only while it is zoomed in. Both paths end in applyTransform, which clamps the offsets
 * and sets the matrix.
 */
package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

/**
 * The texture view the ExoPlayer renders into; two fingers zoom the picture (1x to 4x) and one
 * finger then moves it, never past the view's edges.
 */
public class ZoomableTextureView extends TextureView {
    /**
     * Zoom is kept between 1x and this value; at 1x the picture cannot move.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    /**
     * Offsets of the picture's top-left corner in view pixels, always between the view size times
     * (1 - scale) and 0.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    /**
     * Position of the finger that pans, kept up to date so each move adds only its own delta.
     */
    private float lastX;
    private float lastY;

    public ZoomableTextureView(Context context) {
        super(context);
        initScaleDetector(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleDetector(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleDetector(context);
    }

    private void initScaleDetector(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is clamped first and the factor taken from the clamped value: at
                // 3x a pinch of 2 gives 4x, so the factor is 4/3, not 2.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                // Keeps the content point under the pinch focus in place: with focus 100, offset 0
                // and factor 2 the offset becomes -100, and that point stays at 100.
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * factor;
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * factor;
                scale = newScale;
                applyTransform();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch, with more than one finger, and at 1x.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    translateX += event.getX() - lastX;
                    translateY += event.getY() - lastY;
                    applyTransform();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, panning continues from another finger's position, so the
                // picture does not jump on the next move.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    private void applyTransform() {
        // At width 1000 and 2x the offset is held within -1000 to 0, so the scaled picture always
        // covers the view.
        translateX = Math.min(0f, Math.max(getWidth() * (1f - scale), translateX));
        translateY = Math.min(0f, Math.max(getHeight() * (1f - scale), translateY));
        // Scale first, then translate, so the offsets are in view pixels.
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setTransform(matrix);
    }
}
