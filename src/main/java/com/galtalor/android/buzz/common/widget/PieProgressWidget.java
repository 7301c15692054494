/*
 * Draws a translucent black pie that covers the part of a circle not yet reached by sweepAngle,
 * starting at twelve o'clock and shrinking clockwise as sweepAngle grows toward 360. While
 * rolling, each frame recomputes sweepAngle with advanceAngle from a stage start angle and the
 * frames counted since that stage began, and each later stage runs slower. stop switches to a very
 * fast finishing stage that reaches 360 and returns to idle. drawSweep paints, counts the frame
 * and schedules the next draw after 15 ms.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;

public class PieProgressWidget extends View {
    //state
    private static final int SPINNER_IDLE     = 0;
    private static final int SPINNER_ROLL     = 1;
    private static final int SPINNER_FINISHED = 2;

    /**
     * Holds one of SPINNER_IDLE, SPINNER_ROLL or SPINNER_FINISHED; onDraw draws only in the last
     * two.
     */
    private int state;

    private RectF bounds;
    private Paint paint;
    private float sweepAngle;
    private int frameCount;
    private float startAngle;
    private float scale;
    private int margin;

    public PieProgressWidget(Context context) {
        super(context);
        initPaint();
    }

    public PieProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PieProgressWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void drawSweep(Canvas canvas) {
        float angle = sweepAngle - 90f;
        // The pie runs from the current angle round to the top. At sweepAngle 90 it covers 270
        // degrees, and at 360 or beyond its sweep is 0, so nothing is painted.
        float sweep = sweepAngle > 360f ? 0f : 360f - sweepAngle;
        canvas.drawArc(bounds, angle, sweep, true, paint);
        frameCount++;
        postInvalidateDelayed(15); // invalidate after each draw.
    }

    /**
     * Init Circle progress paint
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.argb(100, 0, 0, 0));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        scale = 1;
        state = SPINNER_IDLE;
        margin = (int) getResources().getDimension(R.dimen.galtalor_margin_smaller);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == SPINNER_ROLL) {
            // Rolling never finishes by itself: at 360 the angle is held and drawSweep keeps
            // rescheduling until stop is called.
            if (sweepAngle >= 360) {
                sweepAngle = 360;
            } else if (sweepAngle >= 315) {
                setStartAngle(315);
                sweepAngle = advanceAngle(45);
            } else if (sweepAngle >= 270) {
                setStartAngle(270);
                sweepAngle = advanceAngle(30);
            } else if (sweepAngle >= 180) {
                setStartAngle(180);
                sweepAngle = advanceAngle(5);
            } else {
                // In the first stage there are 360 / 66 ≈ 5.45 degrees per frame, so frame 33
                // yields exactly 180 and the next frame enters the 180 stage.
                sweepAngle = advanceAngle(1);
            }
            drawSweep(canvas);
        } else if (state == SPINNER_FINISHED) {
            if (sweepAngle >= 360) {
                sweepAngle = 360;
                state = SPINNER_IDLE;
            } else {
                // The divisor 66 × 0.1 makes each frame add about 54.5 degrees. frameCount is not
                // reset by stop, so from the 180 stage after 20 frames the first finishing value
                // is already far past 360 and is clamped on the following frame.
                sweepAngle = advanceAngle(.1f);
            }
            drawSweep(canvas);
        }
    }

    private float advanceAngle(float retardation) {
        // Degrees per frame are 360 / (66 × retardation). For retardation 5 that is about 1.09,
        // for 30 about 0.18, and for 45 about 0.12.
        return startAngle + ((float) frameCount / (66f * retardation)) * 360f;
    }

    private void setStartAngle(float startAngle) {
        // Resets the frame count only when the stage changes, so repeated calls within a stage
        // keep counting.
        if (this.startAngle != startAngle) {
            this.startAngle = startAngle;
            frameCount = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int min = Math.min(widthSize, heightSize);
        // Measures a square taken from the smaller offered size, shrunk on each side by the
        // galtalor_margin_smaller dimension.
        setMeasuredDimension(min - margin, min - margin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setRectForDrawing(w);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true keeps the gesture, so ACTION_UP arrives and fires performClick.
        return true;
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
        this.scale = scale;
        setRectForDrawing(getWidth());
    }

    /**
     * Centres a square of side w × scale. Example: w 200 and scale 0.8 give a side of 160, an
     * offset of 20, and a rectangle from (20, 20) to (180, 180).
     */
    private void setRectForDrawing(int w) {
        float value = (w * scale);
        final float delta = (w - value) / 2;
        bounds = new RectF(delta, delta, value + delta, value + delta);
        postInvalidate();
    }


    /**
     * Start progress
     */
    public void start() {
        // Resets every animation field so a restart begins at the top in the first stage.
        state = SPINNER_ROLL;
        frameCount = 0;
        sweepAngle = 0;
        startAngle = 0;
        postInvalidate();
    }

    /**
     * Stop progress
     */
    public void stop() {
        // Keeps the current angle and frame count, so finishing continues from where rolling
        // stopped.
        state = SPINNER_FINISHED;
        postInvalidate();
    }
}
