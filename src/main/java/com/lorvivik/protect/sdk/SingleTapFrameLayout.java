/*
 * Detects confirmed single taps, meaning taps not followed by a second tap, anywhere in a
 * FrameLayout without taking touches from its children. Every event is copied to a GestureDetector
 * before normal dispatch, and the optional listener is notified on a confirmed tap.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A ViewGroup that has a callback to be triggered when a single tap has been made
 */
public class SingleTapFrameLayout extends FrameLayout {

    /**
     * Define a callback to be notified of the single tap
     */
    interface OnSingleTapListener {
        /**
         * A single tap has been made
         */
        void onSingleTap();
    }

    /**
     * Built by every constructor through initGestureDetector, so it is never null during dispatch.
     */
    private GestureDetector gestureDetector;

    @Nullable
    private OnSingleTapListener singleTapListener;

    public SingleTapFrameLayout(Context context) {
        super(context);
        initGestureDetector();
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                // The detector's result is ignored in dispatchTouchEvent, so this return value has
                // no effect on touch handling.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every event, including those children go on to consume. Its result is discarded, so
        // normal dispatch is never changed.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null stops tap notifications.
     */
    void setSingleTapListener(OnSingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public SingleTapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public SingleTapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SingleTapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGestureDetector();
    }
}
