/*
 * Binds an AnimatedHeaderContentViewModel to a header screen made of a toolbar, a static
 * illustration, a Lottie header animation, a title-content cell, optional primary and secondary
 * button cells, and a secondary image that carries a transition name. setViewModel is the only
 * public entry point. It hands each field of the view model to a private setter in a fixed order.
 * Views are found by id on every access. The button and illustration steps skip a missing view,
 * while the toolbar, animation and transition-image steps throw.
 */
package com.lorvivik.protect.templates.v2.animatedheadercontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCell
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrlWithAnimation
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R

class AnimatedHeaderContent : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.animated_header_content
    }

    override fun getStyleable(): IntArray {
        return R.styleable.AnimatedHeaderContent
    }

    /**
     * A null or empty file name changes nothing, so any animation already loaded keeps playing.
     * Otherwise the Start to StartLoop segment plays once, and then the StartLoop to EndLoop
     * segment repeats forever.
     */
    private fun setAnimation(animationFileName: String?){
        animationFileName?.let {
            if (animationFileName.isNotEmpty()) {
                findViewById<LottieAnimationView>(R.id.headerAnimation)?.setAnimation(animationFileName)
                findViewById<LottieAnimationView>(R.id.headerAnimation)!!.setMinAndMaxFrame(
                    AnimationTag.Start.toString(),
                    AnimationTag.StartLoop.toString(),
                    false
                )
                findViewById<LottieAnimationView>(R.id.headerAnimation)!!.playAnimation()
                // The update listener fires on every frame. Only the frame where animatedFraction
                // is exactly 1.0f, at the end of the intro pass, switches playback to the looping
                // segment.
                findViewById<LottieAnimationView>(R.id.headerAnimation)!!.addAnimatorUpdateListener { animator ->
                    if (animator.animatedFraction == 1.0f) {
                        findViewById<LottieAnimationView>(R.id.headerAnimation)!!.removeAllAnimatorListeners()
                        findViewById<LottieAnimationView>(R.id.headerAnimation)!!.setMinAndMaxFrame(
                            AnimationTag.StartLoop.toString(),
                            AnimationTag.EndLoop.toString(),
                            true
                        )
                        // INFINITE makes the loop segment repeat until something else stops it.
                        findViewById<LottieAnimationView>(R.id.headerAnimation)!!.repeatCount =
                            LottieDrawable.INFINITE
                        findViewById<LottieAnimationView>(R.id.headerAnimation)!!.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Null or 0 keeps the current drawable. setViewModel passes a non-null Int, so from there only
     * 0 skips the update.
     */
    private fun setIllustration(@DrawableRes imageRsc: Int?) {
        imageRsc?.let {
            if (imageRsc != 0) {
                findViewById<AppCompatImageView>(R.id.headerImage)
                    ?.setImageDrawable(ContextCompat.getDrawable(context, imageRsc))
            }
        }
    }



    /**
     * A null view model sets the cell to GONE. A non-null one makes it VISIBLE before binding, so
     * a cell hidden by an earlier call shows again.
     */
    private fun setPrimaryButtonCellViewModel(vm: PrimaryButtonCellViewModel?) {
        if (vm !== null) {
            findViewById<PrimaryButtonCell>(R.id.primaryButton)?.visibility = View.VISIBLE
            findViewById<PrimaryButtonCell>(R.id.primaryButton)?.setViewModel(vm)
        } else {
            findViewById<PrimaryButtonCell>(R.id.primaryButton)?.visibility = View.GONE
        }
    }

    /**
     * Uses the same show-and-bind or hide rule as the primary button cell.
     */
    private fun setSecondaryButtonCellViewModel(vm: SecondaryButtonCellViewModel?) {
        if (vm !== null) {
            findViewById<SecondaryButtonCell>(R.id.secondaryButton)?.visibility = View.VISIBLE
            findViewById<SecondaryButtonCell>(R.id.secondaryButton)?.setViewModel(vm)
        } else {
            findViewById<SecondaryButtonCell>(R.id.secondaryButton)?.visibility = View.GONE
        }
    }

    /**
     * There is no else branch: a null view model leaves the cell's visibility as it was.
     * setViewModel always passes a non-null value, because titleContent is required.
     */
    private fun setTitleContentCellViewModel(vm: TitleContentCellViewModel?) {
        if (vm !== null) {
            findViewById<TitleContentCell>(R.id.titleContentCell)?.visibility = View.VISIBLE
            findViewById<TitleContentCell>(R.id.titleContentCell)?.setViewModel(vm)
        }
    }


    private fun setTransitionImage(transition: AnimationTransition?) {
        // The image is hidden first on every call. A view model with no transition, or with a null
        // transitionName, therefore hides an image left over from an earlier binding.
        findViewById<AppCompatImageView>(R.id.secondaryImage)!!.visibility = View.GONE
        transition?.let { animationTransition ->
            animationTransition.transitionName?.let { name ->
                findViewById<AppCompatImageView>(R.id.secondaryImage)!!.visibility = View.VISIBLE
                // The name is set on the view before the image is loaded from the same
                // AnimationTransition.
                findViewById<AppCompatImageView>(R.id.secondaryImage)!!.transitionName = name
                findViewById<AppCompatImageView>(R.id.secondaryImage)!!.loadImageUrlWithAnimation(
                    animationTransition
                )
                findViewById<AppCompatImageView>(R.id.secondaryImage)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The toolbar is bound first and throws if the layout has no toolbar view, so the remaining
     * parts are not bound in that case.
     */
    fun setViewModel(vm: AnimatedHeaderContentViewModel) {
        findViewById<Toolbar>(R.id.toolbar)!!.setViewModel(vm.toolbar)
        setIllustration(vm.illustration)
        setAnimation(vm.animationFile)
        setPrimaryButtonCellViewModel(vm.primaryButton)
        setSecondaryButtonCellViewModel(vm.secondaryButton)
        setTitleContentCellViewModel(vm.titleContent)
        setTransitionImage(vm.transition)
    }
}
