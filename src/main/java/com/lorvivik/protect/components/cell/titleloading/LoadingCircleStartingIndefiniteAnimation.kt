/*
 * Grows the arc's sweep from zero to 126 degrees once, over ANIMATION_DURATION, as the lead-in
 * that TitleLoadingCell plays before the continuous spin.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.Transformation

class LoadingCircleStartingIndefiniteAnimation(private val circle: LoadingCircleView)
    : Animation() {

    private val sweepAngle = 126f

    init {
        duration = TitleLoadingCell.ANIMATION_DURATION
        repeatCount = 0
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        circle.angle = sweepAngle * interpolatedTime
        circle.requestLayout()
    }
}
