/*
 * Lays out an onboarding screen with a collapsing app bar header that holds an illustration. It
 * also shows a toolbar, a bold title block, primary and optional secondary buttons and an optional
 * bottom text, all taken from a ScenarioOnboardingViewModel. setViewModel fills each child view
 * once through the private helpers. It then registers an app bar offset listener that calls
 * updateLayout on every scroll, so the illustration fades as the header collapses. Optional parts
 * with a null or 0 id are hidden with GONE.
 */
package com.lorvivik.protect.templates.v2.scenarioonboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCell
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import kotlin.math.abs

class ScenarioOnboarding : AbstractConstraintLayoutTemplate {

    companion object {

        const val EXPANDED_DELTA = 1f
    }

    override fun getStyleable(): IntArray
        = R.styleable.ScenarioOnBoarding

    override fun getLayout(): Int
        = R.layout.scenario_on_boarding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, sets: Int) : super(context, attrs, sets)

    /**
     * Update layout on scroll, fade illustration out while collapsing
     */
    private fun updateLayout(scenarioOnboarding: ScenarioOnboarding, appbar: AppBarLayout) {
        val illustration = scenarioOnboarding.findViewById<ImageView>(R.id.illustration)
        // While the app bar's bottom edge sits below the illustration's height, the image stays
        // opaque; once it rises to or above that height, alpha drops twice as fast as the overlap
        // grows. For example, with a 400 px illustration and the app bar bottom at 300, alpha is 1
        // - (100 / 400) * 2 = 0.5, and at 200 it reaches 0.
        if (appbar.bottom > findViewById<ImageView>(R.id.illustration).height) {
            findViewById<ImageView?>(R.id.illustration)?.alpha = 1f
        } else {
            findViewById<ImageView?>(R.id.illustration)?.alpha =
                1f - abs(((illustration.height - appbar.bottom).toFloat()) / illustration.height) * 2
        }
    }

    fun setViewModel(vm: ScenarioOnboardingViewModel) {
        // Set toolbar config
        findViewById<Toolbar>(R.id.illustrationContentToolbar).setViewModel(vm.getToolbar())

        // Set illustration
        setIllustration(vm.illustration)

        // Set Title ContentBold information config
        findViewById<TitleContentBoldInformationCell>(R.id.titleContentBoldInformationCell).setViewModel(
            vm.getTitleContent()
        )

        // Set primary button config
        findViewById<PrimaryButtonCell>(R.id.primaryButtonCell).setViewModel(vm.primaryButton)

        // Set secondary button config
        vm.secondaryButton?.let {
            findViewById<SecondaryButtonCell>(R.id.secondaryButtonCell).setViewModel(it)
        } ?: kotlin.run {
            // Hide secondary button
            findViewById<SecondaryButtonCell>(R.id.secondaryButtonCell)?.visibility = View.GONE
        }

        // Set bottom description config
        setBottomDescription(vm.bottomDescription)
        
        // The listener receives the app bar itself, so updateLayout reads its current bottom edge
        // on each offset change instead of using the offset value.
        findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar)?.addOnOffsetChangedListener { appbar, _ ->
            updateLayout(this, appbar)
        }
    }

    // region:PRIVATE

    /**
     * Set illustration
     */
    private fun setIllustration(@DrawableRes imageRsc: Int?) {
        val illustration = findViewById<AppCompatImageView>(R.id.illustration)
        // The image is hidden first, so a null or 0 id keeps the slot out of the layout. A real id
        // is shown and loaded through Glide, with disk caching turned off for this image.
        illustration?.visibility = View.GONE
        imageRsc?.takeIf { it != 0 }?.let {
            illustration?.visibility = View.VISIBLE
            Glide.with(context).load(it)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(findViewById<AppCompatImageView>(R.id.illustration))
        }
    }

    /**
     * Set bottom description config
     */
    private fun setBottomDescription(@StringRes bottomDescriptionSrc: Int?) {
        // A null or 0 string id hides the text cell with GONE; any other id is shown with the bold
        // centred style.
        bottomDescriptionSrc?.takeIf { it != 0 }?.let {
            findViewById<SimpleTextCell>(R.id.bottomDescriptionTextContentCell)?.visibility =
                View.VISIBLE
            findViewById<SimpleTextCell>(R.id.bottomDescriptionTextContentCell).setViewModel(
                SimpleTextCellViewModel(
                    it,
                    SimpleTextCell.Style.TITLE_BOLD_CENTER
                )
            )
        } ?: kotlin.run {
            // Hide bottom description
            findViewById<SimpleTextCell>(R.id.bottomDescriptionTextContentCell)?.visibility =
                View.GONE
        }
    }
    // endregion
}
