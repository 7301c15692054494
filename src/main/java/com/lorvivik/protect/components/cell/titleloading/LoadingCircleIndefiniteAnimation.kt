package com.lorvivik.protect.components.cell.titleloading

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

class LoadingCircleIndefiniteAnimation(private val circle: LoadingCircleView)
    : Animation() {

    private val startAngle = circle.angle
    private val initialStartingAngle = circle.startingAngle

    init {
        duration = 1500
        // Holds the repeat count constant, not a mode, so RESTART applies and each cycle jumps
        // back to the initial angles.
        repeatMode = Animation.INFINITE
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // One full turn per 1500 ms cycle; the start advances and the sweep stays, so the arc
        // rotates without changing length.
        val angle = 360 * interpolatedTime
        circle.startingAngle = initialStartingAngle + angle
        circle.angle = startAngle
        circle.requestLayout()
    }
}
