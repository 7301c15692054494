/*
 * Builds a screen template with a collapsing header. It inflates a fixed layout and then adds the
 * subclass's own content layout inside the scroll area. setViewModel then wires up the header
 * behaviour. An app bar offset listener fades the illustration and scales and shifts a supporting
 * view. A one-time layout check stops the app bar from being dragged when the content fits without
 * scrolling. Two Rx subscriptions drive the progress bar and forced expansion. Finally it fills in
 * the toolbar, the images and the optional buttons.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCell
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.helper.MarginItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

abstract class AbstractFlexibleHeader : AbstractConstraintLayoutTemplate  {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int
        = R.layout.abstract_flexible_header

    protected override fun getStyleable(): IntArray = R.styleable.FlexibleHeader

    override fun initViews(stylesAttributes: TypedArray) {
        super.initViews(stylesAttributes)

        val inflater = LayoutInflater.from(context)
        // The base layout must contain a ViewGroup with this id, otherwise the cast throws.
        // Passing it as the root attaches the subclass content as its children.
        inflater.inflate(getFlexibleContentLayout(), findViewById<View>(R.id.flexibleHeaderScrollContent) as ViewGroup)
    }

    //<editor-fold desc="Private functions">

    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        // A null or zero resource is skipped, so the view keeps its current background. This sets
        // the background, not the image source.
        imageRsc?.takeIf { it != 0 }?.also {
            findViewById<ImageView>(R.id.flexibleHeaderHeaderImage)?.background = ContextCompat.getDrawable(context, it)
        }
    }

    private fun setHeaderImageSrc(@DrawableRes imageRsc: Int?) {
        // As with the background, a null or zero resource leaves the current image untouched.
        imageRsc?.takeIf { it != 0 }?.also {
            findViewById<AppCompatImageView>(R.id.flexibleHeaderImageDeviceInstall)?.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }

    internal fun setProgressBarVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the surrounding views
        // do not shift when loading toggles.
        findViewById<ProgressBar>(R.id.progress).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setPrimaryButtonCellViewModel(vm: PrimaryButtonCellViewModel?) {
        // A non-null model shows the button and binds it. A null model hides the button with GONE
        // so it takes no space.
        vm?.also {
            findViewById<PrimaryButtonCell>(R.id.flexibleHeaderPrimaryButton)?.visibility = View.VISIBLE
            findViewById<PrimaryButtonCell>(R.id.flexibleHeaderPrimaryButton)?.setViewModel(it)
        } ?: findViewById<PrimaryButtonCell>(R.id.flexibleHeaderPrimaryButton)?.apply { visibility = View.GONE }
    }

    /**
     * Same show-or-hide rule as the primary button.
     */
    private fun setSecondaryButtonCellViewModel(vm: SecondaryButtonCellViewModel?) {
        vm?.also {
            findViewById<SecondaryButtonCell>(R.id.flexibleHeaderSecondaryButton)?.visibility = View.VISIBLE
            findViewById<SecondaryButtonCell>(R.id.flexibleHeaderSecondaryButton)?.setViewModel(it)
        } ?: findViewById<SecondaryButtonCell>(R.id.flexibleHeaderSecondaryButton)?.apply { visibility = View.GONE }
    }

    //</editor-fold>

    //<editor-fold desc="Protected functions">

    protected fun setRecyclerSeparatorMargin(recyclerView: RecyclerView, margin: Float?) {
        // A null margin becomes 0. The float is truncated toward zero, so 12.7 becomes 12.
        addRecyclerItemDecoration(recyclerView, MarginItemDecoration(margin?.toInt() ?: 0))
    }

    protected fun setTextInTextView(textView: TextView?, @StringRes textSrc: Int?) {
        // A null or zero resource changes nothing: the view keeps whatever visibility and text it
        // had. The view is only made visible when there is text to show.
        textSrc?.takeIf { it != 0 }?.also {
            textView?.visibility = VISIBLE
            textView?.text = context.applicationContext.getString(it)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Public functions">

    open fun setViewModel(vm: AbstractFlexibleHeaderViewModel) {
        findViewById<CollapsingToolbarLayout>(R.id.flexibleHeaderCollapsingToolbar)?.title = " "

        // The offset i is 0 when the header is fully expanded and grows more negative as it
        // collapses, down to minus totalScrollRange.
        findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar)?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Once the app bar bottom rises to the header image height or above, alpha is 1 -
            // 2*(height - bottom)/height. For example, with height 400 and bottom 300 the alpha is
            // 0.5, and at bottom 200 it reaches 0. Below that point the illustration stays fully
            // opaque.
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {

                //HEADER IMAGE DEVICE ALPHA
                if (layout.bottom <= findViewById<ImageView>(R.id.flexibleHeaderHeaderImage)!!.height) findViewById<ImageView>(R.id.flexibleHeaderImageDeviceInstall)?.alpha =
                        1 - (abs(((findViewById<ImageView>(R.id.flexibleHeaderHeaderImage)!!.height - layout.bottom).toFloat()) / (findViewById<ImageView>(R.id.flexibleHeaderHeaderImage)!!.height).toFloat()) * 2)
                else findViewById<ImageView>(R.id.flexibleHeaderImageDeviceInstall)?.alpha = 1f

                // Delta drops linearly from 1.0 at offset 0 to 0.5 at full collapse. For example,
                // with a range of 300 and i = -150, delta is 1 - 0.5*0.5 = 0.75.
                val delta = EXPANDED_DELTA - (abs(i).toFloat() / layout.totalScrollRange * COLLAPSED_DELTA)
                findViewById<View>(R.id.flexibleHeaderSuppViewWhite)!!.scaleY = delta
                // The shift also grows with the offset. Continuing the example, 0.75 * 150 gives
                // 112.5 px.
                findViewById<View>(R.id.flexibleHeaderSuppViewWhite)!!.translationY = delta * abs(i)
            }
        })


        // This runs after the first layout, when the scroll view and its content have real heights
        // to compare.
        findViewById<NestedScrollView>(R.id.flexibleHeaderScrollView)!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the check runs once and not on every later
                // layout pass.
                findViewById<NestedScrollView>(R.id.flexibleHeaderScrollView)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The content needs scrolling when its height plus the vertical padding exceeds
                // the viewport. For example, a viewport of 800 with content of 700 and padding of
                // 60 + 60 gives 820 > 800, so it scrolls.
                val isContentLongerThanTheScroll = findViewById<NestedScrollView>(R.id.flexibleHeaderScrollView)!!.height < findViewById<LinearLayout>(R.id.flexibleHeaderScrollContent)!!.height + findViewById<NestedScrollView>(R.id.flexibleHeaderScrollView)!!.paddingTop + findViewById<NestedScrollView>(R.id.flexibleHeaderScrollView)!!.paddingBottom

                val params = findViewById<CollapsingToolbarLayout>(R.id.flexibleHeaderCollapsingToolbar)!!.layoutParams as AppBarLayout.LayoutParams

                //We prevent toolbar for scrolling only if the scroll area is really bigger than the content - if there is nothing to scroll
                if(!isContentLongerThanTheScroll) {
                    //just prevent user scrolling if there is no need to scroll
                    if (findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar)!!.layoutParams != null) {
                        // A new Behavior replaces the app bar's current one. Its drag callback
                        // refuses every drag, so the header cannot be collapsed by hand when there
                        // is nothing to scroll.
                        val layoutParams = findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar)!!.layoutParams as CoordinatorLayout.LayoutParams
                        val appBarLayoutBehaviour = AppBarLayout.Behavior()
                        appBarLayoutBehaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return false
                            }
                        })
                        layoutParams.behavior = appBarLayoutBehaviour
                    }
                }
                // Setting the layout params again, even unchanged, requests a new layout pass.
                findViewById<CollapsingToolbarLayout>(R.id.flexibleHeaderCollapsingToolbar)!!.layoutParams = params
            }
        })

        // The subject is subscribed off the main thread, but results are observed on the main
        // thread because they touch views.
        disposable.add(vm.isLoading.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean -> setProgressBarVisible(aBoolean) })

        // Only true expands the header; false and null are ignored.
        disposable.add(vm.shouldForceExpand.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean -> if (aBoolean == true) findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar)!!.setExpanded(true) })

        findViewById<Toolbar>(R.id.flexibleHeaderToolbar)!!.setViewModel(vm.toolbar)

        // Null or zero drawables are skipped, and a null button model hides that button.
        setHeaderBackground(vm.headerBackground)
        setHeaderImageSrc(vm.illustration)
        setPrimaryButtonCellViewModel(vm.primaryButton)
        setSecondaryButtonCellViewModel(vm.secondaryButton)
    }

    /**
     * Layout resource that initViews inflates into the scroll content area.
     */
    abstract fun getFlexibleContentLayout(): Int
    abstract fun useSecondaryButtonStyle(): Boolean

    //</editor-fold>

    companion object {

        /**
         * Amount subtracted from the scale at full collapse, so the supporting view ends at 0.5.
         */
        const val COLLAPSED_DELTA = 0.5f
        /**
         * Scale and translation factor of the supporting view when the header is fully expanded.
         */
        const val EXPANDED_DELTA = 1.0f
    }
}
