/*
 * Animation interpolator that swings around 1 with a cosine, while the swings shrink at a rate set
 * by amplitude.
 */
package com.galtalor.android.buzz.common.widget

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    // Damped oscillation that settles at 1
    override fun getInterpolation(time: Float): Float {
        // At time 0 this gives -1·1·1 + 1 = 0, so the animation starts from its initial value.
        return (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
    }
}
