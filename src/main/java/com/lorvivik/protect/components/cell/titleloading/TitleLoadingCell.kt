/*
 * Shows a titled row with a circular progress arc that is driven by a view model's streams.
 * Numeric progress animates the arc to a fraction of a full turn, the indefinite flag plays a
 * lead-in sweep followed by an endless spin, and subtitle updates rewrite the subtitle text.
 * setViewModel clears earlier subscriptions, subscribes on new threads and delivers results on the
 * main thread, then applies the static title, colors and icon. animateProgress stores the target
 * progress and a pending subtitle in fields that animationListener reads when the arc animation
 * ends. At 100 the listener fades in the right icon, and one ANIMATION_DURATION later it shows the
 * pending subtitle.
 */
package com.lorvivik.protect.components.cell.titleloading

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.common.TintableImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TitleLoadingCell: AbstractConstraintLayoutComponent {

    companion object {
        /**
         * This value, in milliseconds, is shared by the arc animations, the icon fade and the
         * delayed subtitle swap.
         */
        const val ANIMATION_DURATION = 600L
    }

    private val fullCircleAngle = 360f
    /**
     * Holds the pending subtitle resource, which animationListener applies and then clears after
     * the arc animation ends; null leaves the subtitle as it is.
     */
    private var subtitle: Int? = null
    /**
     * Holds the last requested progress in percent; only 100 makes the end listener fade in the
     * right icon.
     */
    private var progress: Int = 0

    private val animationListener = object: Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            // Reads the shared fields, so the values come from the latest animateProgress call.
            if (progress == 100) {
                findViewById<TintableImageView>(R.id.tlIconRight)
                    .animate()
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION)
            }

            // The subtitle swap waits a further ANIMATION_DURATION after the arc stops, so the
            // icon fade finishes first; subtitle is then cleared so that a later end event does
            // not apply it again.
            Handler(Looper.getMainLooper()).postDelayed({
                subtitle?.let {
                    setTextRsc(it, findViewById<TextView>(R.id.tlSubtitle))
                }
                subtitle = null
            }, ANIMATION_DURATION)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_loading_cell

    override fun getStyleable(): IntArray = R.styleable.TitleLoadingCell

    fun setViewModel(vm: TitleLoadingCellViewModel) {
        // Drops the subscriptions of any earlier view model, so a rebound cell reacts only to the
        // new one.
        disposable.clear()
        disposable.add(vm.updateProgress
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    animateProgress(data.first.toInt(), data.second)
                })
        disposable.add(vm.updateSubtitle
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTextRsc(it, findViewById<TextView>(R.id.tlSubtitle))
                })
        disposable.add(vm.updateIndefiniteLoading
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // first selects indefinite mode, in which the optional subtitle in second is
                    // shown at once; otherwise second is handed on and appears only after the arc
                    // completes.
                    if (it.first) {
                        val startingAnimation = LoadingCircleStartingIndefiniteAnimation(findViewById(R.id.tlCircleProgress))
                        val indefiniteAnimation = LoadingCircleIndefiniteAnimation(findViewById(R.id.tlCircleProgress))
                        // Passing false lets each child keep its own interpolator: the spin stays
                        // linear and the lead-in keeps the default.
                        val animations = AnimationSet(false)
                        // Delays the spin by 0 + 600 ms so that it starts only after the lead-in
                        // sweep has finished.
                        indefiniteAnimation.startOffset = startingAnimation.startOffset + startingAnimation.duration
                        // The offset is applied again on each repeat, so it is dropped after the
                        // first turn to keep the spin from pausing.
                        indefiniteAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}

                            override fun onAnimationRepeat(animation: Animation) {
                                animation.startOffset = 0
                            }

                            override fun onAnimationEnd(animation: Animation) {}
                        })
                        animations.addAnimation(startingAnimation)
                        animations.addAnimation(indefiniteAnimation)
                        findViewById<LoadingCircleView>(R.id.tlCircleProgress)
                                .startAnimation(animations)
                        it.second?.let { resId ->
                            setTextRsc(resId, findViewById<TextView>(R.id.tlSubtitle))
                        }
                    } else {
                        // Leaving indefinite mode fills the arc to a full circle, and because that
                        // is progress 100, animationListener then fades in the icon.
                        animateProgress(100, it.second)
                    }
                })
        setTlcBackgroundColor(vm.backgroundColor)
        setTextRsc(vm.title, findViewById<TextView>(R.id.tlTitle))
        setTextInTextView(findViewById<TextView>(R.id.tlTitle), vm.titleWithFormats)
        setTextRsc(vm.subtitle, findViewById<TextView>(R.id.tlSubtitle))
        setTextInTextView(findViewById<TextView>(R.id.tlSubtitle), vm.subtitleWithFormats)
        setViewVisible(vm.subtitle != null || vm.subtitleWithFormats != null, findViewById<TextView>(R.id.tlSubtitle))
        setImageSrc(vm.loadedIcon, findViewById<TintableImageView>(R.id.tlIconRight))
        setTintableImageTint(vm.loadingTint, findViewById<TintableImageView>(R.id.tlIconRight))
        findViewById<LoadingCircleView>(R.id.tlCircleProgress).setColor(vm.loadingTint)
        // The second circle always shows a full 360-degree ring, and only tlCircleProgress is
        // animated.
        findViewById<LoadingCircleView>(R.id.tlCircleProgressBackground).angle = fullCircleAngle
        setViewVisible(true, findViewById<TintableImageView>(R.id.tlIconRight))
        // The icon is visible but fully transparent, so it keeps its space until animationListener
        // fades it to alpha 1.
        findViewById<TintableImageView>(R.id.tlIconRight).alpha = 0f
    }

    private fun animateProgress(progress: Int, @StringRes subtitle: Int?) {
        // Maps percent to degrees, so 25 gives 90 and 100 gives 360; the sweep starts from the
        // arc's current angle.
        val animation = LoadingCircleAnimation(
                findViewById(R.id.tlCircleProgress),
                (progress.toFloat() / 100f) * fullCircleAngle
        )
        findViewById<LoadingCircleView>(R.id.tlCircleProgress).startAnimation(animation)
        // The end listener fires later, so the values stored here after starting are the ones it
        // reads.
        this.progress = progress
        this.subtitle = subtitle
        // Attaches the listener through the view's current animation, which startAnimation has
        // just set to the one created above.
        findViewById<LoadingCircleView>(R.id.tlCircleProgress).animation.setAnimationListener(animationListener)
    }

    private fun setTlcBackgroundColor(@DrawableRes tlcBackgroundColor: Int) {
        // Loads the resource as a drawable and uses it as the background of the titleLoadingCell
        // view in the inflated layout.
        findViewById<ConstraintLayout>(R.id.titleLoadingCell).background = ContextCompat.getDrawable(context, tlcBackgroundColor)
    }
}
