package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * LinearLayout that measures itself as a square, using the smaller of its width and height.
 */

class SquareLinearLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Takes the smaller of the two spec sizes as the side. For example, a width of 300 and a
     * height of 200 gives 200x200. The modes are ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get the width measurement
        var size = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        if (size > height)
            size = height

        // Make this layout square
        setMeasuredDimension(size, size)

        // Measure each child with the square's size
        for (i in 0 until this.childCount) {
            // The raw size is passed as a measure spec. Its mode bits are therefore zero, which
            // means UNSPECIFIED.
            this.getChildAt(i).measure(size, size)
        }
    }
}
