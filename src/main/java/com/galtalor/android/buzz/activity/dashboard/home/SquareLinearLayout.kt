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
        val squareSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

        // Measure each child within the square's size, using the linear layout's own rules
        super.onMeasure(squareSpec, squareSpec)
    }
}
