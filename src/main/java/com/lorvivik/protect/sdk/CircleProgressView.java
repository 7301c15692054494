/*
 * Draws progress as a ring of short radial ticks that fill clockwise from the top. onSizeChanged
 * precomputes a tick for every whole degree from the view width. onDraw uses those ticks, drawing
 * every fourth one up to 360 times the progress given to setProgress. onMeasure keeps the view
 * square and capped by the maxWidth attribute, and the view does not consume touches.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class CircleProgressView extends View {

    private float progress;
    private Paint paint;
    private int maxWidth;
    private SparseArray<ProgressIndicator> indicators;

    public CircleProgressView(Context context) {
        super(context);
        applyStyleAttributes(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyleAttributes(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyleAttributes(context, attrs);
    }

    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        // Reads maxWidth from the GaltalorMaxWidthLinearLayout styleable; the Integer.MAX_VALUE
        // default means no cap.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GaltalorMaxWidthLinearLayout);
        maxWidth = a.getDimensionPixelSize(R.styleable.GaltalorMaxWidthLinearLayout_maxWidth, Integer.MAX_VALUE);
        a.recycle();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // 1.8dp converted to pixels and truncated, e.g. 3.6 px at density 2 becomes 3 px.
        paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.8f, getContext().getResources().getDisplayMetrics()));

        progress = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn every 4 degrees, skipping angle 0: progress 0.5 draws 4, 8, ... 176 (44
        // ticks), and progress 1 draws up to 356 (89 ticks), so the full circle is covered.
        for (int angle = 0; angle < 360 * progress; angle++) {
            if (angle > 0 && (angle % 4) == 0) {
                ProgressIndicator indicator = indicators.get(angle);
                canvas.drawLine(indicator.start.x, indicator.start.y, indicator.end.x, indicator.end.y, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Side is the smaller parent dimension capped at maxWidth, e.g. 400 by 300 with maxWidth
        // 250 gives 250 by 250.
        int sideSize = parentWidth > parentHeight ? parentHeight : parentWidth;
        sideSize = sideSize > maxWidth ? maxWidth: sideSize;
        setMeasuredDimension(sideSize, sideSize);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Rebuilt on every size change because tick positions depend on the width; the 361 entries
        // cover 0 to 360 degrees.
        indicators = new SparseArray<>();
        for (int angle = 0; angle <= 360; angle ++) {
            indicators.put(angle, new ProgressIndicator(width, angle));
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it passes on to the parent.
        return false;
    }


    private static class ProgressIndicator {

        PointF start;
        PointF end;

        ProgressIndicator(int size, float angle) {
            start = computePoint(size, angle, 0);
            end = computePoint(size, angle, 20);
        }

        /**
         * Points lie on a circle of radius width/2 minus length around the centre, so each tick
         * spans 20 px inward from the edge. Subtracting 90 degrees puts angle 0 at the top, and
         * because y grows downward, angles run clockwise. Example: size 200 and angle 90 give
         * start (200, 100) and end (180, 100).
         */
        private PointF computePoint(int size, float angle, int length) {
            float center = size / 2f;
            float radius = center - length;
            double angleInRadians = (angle - 90f) * Math.PI / 180d;
            float x = (float) Math.cos(angleInRadians) * radius;
            float y = (float) Math.sin(angleInRadians) * radius;
            return new PointF(x + center, y + center);
        }
    }
}
