/*
 * Drives a toggle control made of child views looked up by id in this widget's hierarchy: a button
 * and its layout, an activation layout, an image, three halos and a MotionBackgroundView.
 * doBounceAnimationBegin shrinks one layout and starts the background arc without the glow.
 * doBounceAnimationEnd grows one layout back, sets the glow from the flag and stops the arc.
 * refresh switches the icon, tint, halos and glow between the on and off looks. Both animation
 * calls use the same scale step, so the size is restored when they pick the same layout.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

class MotionDetectionWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    private val bounceInterpolator = BounceInterpolator(0.4, 7.0)

    /**
     * Relative scale step shared by both animations.
     */
    private val scaleFactor = 0.2f

    private val animationDuration = 300L

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun addOnClickListener(l: View.OnClickListener) {
        // findViewById looks the view up on each call, so the button must already be a child when
        // this runs.
        findViewById<Button>(R.id.btn_motion).setOnClickListener(l)
    }

    fun doBounceAnimationBegin(isMotionEnabled: Boolean) {
        val animator = if (isMotionEnabled) {
            findViewById<FrameLayout>(R.id.btn_motion_layout).animate()
        } else {
            findViewById<RelativeLayout>(R.id.watch_activation_relative_layout).animate()
        }

        // scaleXBy adds to the current scale, so from 1.0 the layout shrinks to 0.8; the
        // ViewPropertyAnimator starts on its own without start().
        animator
                .setInterpolator(bounceInterpolator)
                .scaleXBy(-1f * scaleFactor)
                .scaleYBy(-1f * scaleFactor)
                .setDuration(animationDuration)

        // When motion was on, the off look is shown at once through refresh(false).
        if (isMotionEnabled) {
            refresh(!isMotionEnabled)
        }
        findViewById<MotionBackgroundView>(R.id.btn_motion_background).startAnimating()
        findViewById<MotionBackgroundView>(R.id.btn_motion_background).disableShadow()
    }

    fun doBounceAnimationEnd(isMotionEnabled: Boolean, isSuccessful: Boolean) {
        // Picks the activation layout when both flags are true or both false, otherwise the button
        // layout; e.g. enabled but failed picks the button layout.
        val animator = if (isMotionEnabled && isSuccessful || !isMotionEnabled && !isSuccessful) {
            findViewById<RelativeLayout>(R.id.watch_activation_relative_layout).animate()
        } else {
            findViewById<FrameLayout>(R.id.btn_motion_layout).animate()
        }
        animator.setInterpolator(bounceInterpolator)
                .scaleXBy(scaleFactor)
                .scaleYBy(scaleFactor)
                .setDuration(animationDuration)
        // The glow is cleared when motion is enabled and restored otherwise, before the arc stops.
        if (isMotionEnabled) {
            findViewById<MotionBackgroundView>(R.id.btn_motion_background).disableShadow()
        } else {
            findViewById<MotionBackgroundView>(R.id.btn_motion_background).enableShadow()
        }
        findViewById<MotionBackgroundView>(R.id.btn_motion_background).stopAnimating()
    }

    /**
     * Gives callers the length of one scale animation, e.g. for timing the next step.
     */
    fun getDuration(): Long {
        return animationDuration
    }

    /**
     * True selects the active look with visible halos and no glow; false selects the inactive
     * look, hides the halos and restores the glow.
     */
    fun refresh(isMotionOn: Boolean) {
        if (isMotionOn) {
            findViewById<ImageView>(R.id.btn_motion_image).setBackgroundResource(R.drawable.ic_watch_active)
            findViewById<ImageView>(R.id.btn_motion_image).setColorFilter(ContextCompat.getColor(context, R.color.red))
            findViewById<MotionHaloView>(R.id.btn_motion_halo1).visibility = View.VISIBLE
            findViewById<MotionHaloView>(R.id.btn_motion_halo2).visibility = View.VISIBLE
            findViewById<MotionHaloView>(R.id.btn_motion_halo3).visibility = View.VISIBLE
            findViewById<MotionBackgroundView>(R.id.btn_motion_background).disableShadow()
        } else {
            findViewById<ImageView>(R.id.btn_motion_image).setBackgroundResource(R.drawable.ic_watch_inactive)
            findViewById<ImageView>(R.id.btn_motion_image).setColorFilter(ContextCompat.getColor(context, R.color.success))
            findViewById<MotionHaloView>(R.id.btn_motion_halo1).visibility = View.INVISIBLE
            findViewById<MotionHaloView>(R.id.btn_motion_halo2).visibility = View.INVISIBLE
            findViewById<MotionHaloView>(R.id.btn_motion_halo3).visibility = View.INVISIBLE
            findViewById<MotionBackgroundView>(R.id.btn_motion_background).enableShadow()
        }
    }
}
