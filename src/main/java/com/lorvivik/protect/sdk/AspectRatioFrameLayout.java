/*
 * FrameLayout that forces a 16:9 box. By default the width fills the offered width and the height
 * follows; setApplyRatioToWidth makes the height fill instead.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    private boolean applyRatioToHeight = true;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        final float ratio = 16f / 9f;
        float width=maxHeight*ratio;
        float height=maxHeight;
        // Width mode is also used when maxHeight is 0: width 1600 gives height 900. In height
        // mode, a maxHeight of 900 gives width 1600, even if that exceeds maxWidth.
        if (applyRatioToHeight || maxHeight == 0) {
            width=maxWidth;
            height=maxWidth/ratio;
        } // else ratio to width
        // Both sizes go in as EXACTLY, so the parent's mode is ignored, and the float sizes are
        // truncated by the cast.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
    }

    public void setApplyRatioToHeight() {
        applyRatioToHeight = true;
    }

    public void setApplyRatioToWidth() {
        applyRatioToHeight = false;
    }
}
