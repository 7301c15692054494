/*
 * Draws an animated ring of short radial tick marks that grows and then rotates. The ring repeats
 * every 66 frames while running. computePoints caches, for each whole degree from 0 to 360, a pair
 * of points whose radii are the scaled half-size minus 30 and minus 20 pixels. onDraw joins each
 * pair for every third degree inside a window of degrees that moves with progress, then schedules
 * itself again after 15 ms. start and stop switch that loop on and off, and the view always
 * measures as a square.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;

public class PieCircleProgressWidget extends View {
    private boolean running;
    private Paint paint;
    private float scale;
    private int progress;
    private SparseArray<PointF> outerPoints;
    private SparseArray<PointF> innerPoints;

    public PieCircleProgressWidget(Context context) {
        super(context);
        initPaint(context);
    }

    public PieCircleProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public PieCircleProgressWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    /**
     * Rebuilt from onSizeChanged and setScale; onDraw indexes these arrays by whole degree and
     * expects them to be filled.
     */
    private void computePoints(int size) {
        outerPoints = new SparseArray<>();
        innerPoints = new SparseArray<>();

        // The upper bound includes 360 because the later phase of onDraw can reach max = 135 + 225
        // = 360.
        for (int i = 0; i <= 360; i++) {
            PointF outerPoint = pointOnCircle(size, i, 30);
            PointF innerPoint = pointOnCircle(size, i, 20);
            outerPoints.put(i, outerPoint);
            innerPoints.put(i, innerPoint);
        }
    }

    /**
     * Example with size 200: at scale 1 the radius is 100 - 30 = 70 around (100, 100), so angle 0
     * gives (170, 100). At scale 0.5 the radius is 50 - 30 = 20 and deltaX is 50, so the smaller
     * circle stays centred at (100, 100). Angles grow clockwise because screen y points down.
     */
    private PointF pointOnCircle(int size, float angle, int bottomMargin) {
        float scaledSize = size * scale;
        float value = scaledSize / 2f;
        float valueMarginMax = value - bottomMargin;
        float deltaX = (size - scaledSize) / 2;
        return new PointF((float) Math.cos(Math.PI * angle / 180.0f) * valueMarginMax + value + deltaX,
                (float) Math.sin(Math.PI * angle / 180.0f) * valueMarginMax + value + deltaX);
    }

    /**
     * Init Circle progress paint
     */
    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.primary));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dpToPx(getContext(), 1.5f));

        running = false;

        scale = 1;
    }

    /**
     * Fraction of the 66-frame cycle, from 0 up to 65/66.
     */
    private float getProgress() {
        return (float) progress / (float) 66;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            if (progress >= 66) {
                progress = 0;
            }

            int min = 0;
            int max;
            // In the first quarter the arc only lengthens: at progress 10, max = 0.1515 / 0.25 ×
            // 135 = 81. Later both ends move, with the tail faster than the head. At progress 33,
            // min = 120 and max = 210. At progress 65, min = 352 and max = 355, so the arc shrinks
            // away before the wrap.
            if (getProgress() <= 0.25f) {
                max = (int) (getProgress() / 0.25f * 135f);
            } else {
                min = (int) ((getProgress() - 0.25f) / 0.75f * 360f);
                max = (int) ((getProgress() - 0.25f) / 0.75f * 225f + 135f);
            }

            for (int i = min; i <= max; i++) {
                // Only every third degree is drawn, so the ring shows separate ticks rather than a
                // solid band.
                if (i % 3 == 0) {
                    PointF outer = outerPoints.get(i);
                    PointF inner = innerPoints.get(i);
                    canvas.drawLine(outer.x, outer.y, inner.x, inner.y, paint);
                }
            }

            progress++;
            // Each drawn frame requests the next one, so one 66-frame cycle takes roughly one
            // second plus drawing time.
            postInvalidateDelayed(15); // invalidate after each draw.
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller of the two offered sizes, so width and height are always equal.
        int min = Math.min(widthSize, heightSize);
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width alone is enough here because onMeasure keeps the view square.
        computePoints(w);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // performClick is fired on ACTION_UP, but the event is reported as not handled.
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Take view scale compare to his parent in counting points for draw circle
     *
     * @param scale Scale of view
     */
    public void setScale(float scale) {
        // The scale is stored, so a later onSizeChanged reuses it. If this runs before layout, the
        // width is 0 until then.
        this.scale = scale;
        computePoints(getWidth());
    }

    /**
     * Start progress
     */
    public void start() {
        progress = 0;
        running = true;
        // postInvalidate also works from a non-UI thread and starts the self-repeating draw.
        postInvalidate();
    }

    /**
     * Stop progress
     */
    public void stop() {
        // The next onDraw draws nothing and does not reschedule, so the ticks disappear.
        running = false;
        postInvalidate();
    }
}
