/*
 * Grows or shrinks a LoadingCircleView's sweep linearly from its current angle to newAngle over
 * ANIMATION_DURATION; going from 90 to 180, the halfway frame gives 135.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.Transformation

class LoadingCircleAnimation(private val circle: LoadingCircleView, private val newAngle: Float)
    : Animation() {

    /**
     * Read once when the animation is built, not when it starts running.
     */
    private val startAngle = circle.angle

    init {
        duration = TitleLoadingCell.ANIMATION_DURATION
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear interpolation from the starting sweep to the requested one
        val angle = (newAngle - startAngle) * interpolatedTime + startAngle
        circle.angle = angle
        circle.requestLayout()
    }
}
