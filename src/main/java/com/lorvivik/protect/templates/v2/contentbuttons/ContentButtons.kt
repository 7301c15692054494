/*
 * Binds a ContentButtonsViewModel to a template made of a toolbar, an illustration image or Lottie
 * header animation, a title and content cell, and a bottom area. The bottom area shows one of
 * three things: a loading spinner, a two-button row or a single primary button. setViewModel
 * applies the static parts and picks the bottom mode. It then subscribes to two events, one that
 * replays the animation from a named marker and one that swaps in a new animation file.
 * setAnimation plays an intro between the Start and StartLoop markers and then repeats the
 * StartLoop to EndLoop section.
 */
package com.lorvivik.protect.templates.v2.contentbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContentButtons : AbstractConstraintLayoutTemplate {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getStyleable(): IntArray = R.styleable.ContentButtons
    override fun getLayout() = R.layout.content_buttons

    fun setViewModel(vm: ContentButtonsViewModel) {

        findViewById<Toolbar>(R.id.illustrationContentToolbar).setViewModel(vm.toolbar)
        setIllustration(vm.illustration)
        setAnimation(vm.animationFile)
        findViewById<TitleContentCell>(R.id.titleContentCell).setViewModel(vm.titleContent)

        // The three bottom modes are checked in priority order. Loading wins over everything, the
        // two-button row needs both startButtonText and onStartButtonClick, and otherwise the
        // single primary button is used.
        if (vm.hasCircularLoadingCell) {
            findViewById<CircularLoadingCell?>(R.id.circularLoadingCell)?.visibility = View.VISIBLE
            findViewById<TwoButtonsRowCell?>(R.id.twoButtonsRowCell)?.visibility = View.GONE
            findViewById<PrimaryButtonCell?>(R.id.primaryButton)?.visibility = View.GONE
        } else if (vm.startButtonText != null && vm.onStartButtonClick != null) {
            // The row is made visible before its model is built, and that model is set only when
            // primaryButton is also non-null.
            setTwoButtons(true)
            vm.primaryButton?.let { primaryButton ->
                vm.startButtonText?.toInt()?.let { startButtonText ->
                    vm.onStartButtonClick?.let { onStartButtonClick ->
                        findViewById<TwoButtonsRowCell>(R.id.twoButtonsRowCell)
                            .setViewModel(TwoButtonsRowCellViewModel(startButtonText, onStartButtonClick, primaryButton)
                            )
                    }
                }
            }
        } else {
            // In this mode the primary button becomes VISIBLE and the two-button row becomes
            // INVISIBLE.
            setTwoButtons(false)
            vm.primaryButton?.let {
                findViewById<PrimaryButtonCell>(R.id.primaryButton).setViewModel(it)
            }
        }

        // For each tag, the model's animation file is reloaded and playback restarts from the
        // marker named by the tag's toString.
        disposable.add(
            vm
                .goToTagAnimationEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tag ->
                    findViewById<LottieAnimationView?>(R.id.headerAnimation)?.setAnimation(vm.animationFile)
                    findViewById<LottieAnimationView>(R.id.headerAnimation).setMinFrame(tag.toString())
                    findViewById<LottieAnimationView>(R.id.headerAnimation).playAnimation()
                }
        )

        // A new file name hides the static illustration and runs the new animation through the
        // same intro-then-loop sequence as setAnimation.
        disposable.add(
            vm
                .setAnimationEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filename ->
                    findViewById<ImageView?>(R.id.illustration)?.visibility = View.GONE
                    setAnimation(filename)
                }
        )
    }

    /**
     * The spinner is always removed from layout. The hidden button control uses INVISIBLE rather
     * than GONE, so it keeps its space. For example, true gives row VISIBLE and primary INVISIBLE.
     */
    private fun setTwoButtons(twoButtonsRowVisible: Boolean) {
        findViewById<CircularLoadingCell?>(R.id.circularLoadingCell)?.visibility = View.GONE
        findViewById<TwoButtonsRowCell>(R.id.twoButtonsRowCell)?.visibility =
            if (twoButtonsRowVisible) View.VISIBLE else View.INVISIBLE
        findViewById<PrimaryButtonCell>(R.id.primaryButton)?.visibility =
            if (twoButtonsRowVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The image is hidden first, so null or 0 (treated as no resource) leaves it gone.
     * DiskCacheStrategy.NONE stops Glide from writing this resource to its disk cache.
     */
    private fun setIllustration(@DrawableRes imageRsc: Int?) {
        findViewById<ImageView?>(R.id.illustration)?.visibility = View.GONE
        if (imageRsc != null && imageRsc != 0) {
            findViewById<ImageView?>(R.id.illustration)?.visibility = View.VISIBLE
            val options: RequestOptions = RequestOptions().fitCenter().centerCrop().diskCacheStrategy(
                DiskCacheStrategy.NONE)
            Glide.with(context)
                .load(imageRsc)
                .apply(options)
                .into(findViewById<ImageView>(R.id.illustration))
        }
    }

    /**
     * The view is hidden first, so a null or empty name leaves no animation showing. The marker
     * names produced by AnimationTag must exist in the loaded file.
     */
    private fun setAnimation(animationFileName: String?) {
        findViewById<LottieAnimationView?>(R.id.headerAnimation)?.visibility = View.GONE
        if (!animationFileName.isNullOrEmpty()) {
            findViewById<LottieAnimationView?>(R.id.headerAnimation)?.visibility = View.VISIBLE
            findViewById<LottieAnimationView?>(R.id.headerAnimation)?.setAnimation(animationFileName)
            // Passing false ends the intro just before the StartLoop marker's start frame. The
            // loop below passes true, which includes that frame.
            findViewById<LottieAnimationView>(R.id.headerAnimation).setMinAndMaxFrame(
                AnimationTag.Start.toString(), AnimationTag.StartLoop.toString(), false)
            findViewById<LottieAnimationView>(R.id.headerAnimation).playAnimation()
            // The update listener runs on every frame with the fraction of the current range
            // played, so a fraction of 1f means the intro has reached its end frame.
            findViewById<LottieAnimationView>(R.id.headerAnimation).addAnimatorUpdateListener {
                // Once the intro has played, loop between StartLoop and EndLoop
                if (it.animatedFraction == 1f) {
                    findViewById<LottieAnimationView>(R.id.headerAnimation).apply {
                        removeAllAnimatorListeners()
                        setMinAndMaxFrame(AnimationTag.StartLoop.toString(), AnimationTag.EndLoop.toString(), true)
                        setRepeatCount(LottieDrawable.INFINITE)
                        playAnimation()
                    }
                }
            }
        }
    }
}
