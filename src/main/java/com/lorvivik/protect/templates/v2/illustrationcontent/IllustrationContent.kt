/*
 * Renders a screen template made of an optional illustration, a title block, a primary button, an
 * optional secondary button and a toolbar, all filled from an IllustrationContentViewModel. The
 * base template gets its layout id from getLayout. setViewModel binds each child view once. It
 * also subscribes to the view model's loading stream, which then swaps the buttons for a spinner
 * and back for as long as the subscription lives.
 */
package com.lorvivik.protect.templates.v2.illustrationcontent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IllustrationContent : AbstractConstraintLayoutTemplate {

    override fun getLayout(): Int
        = R.layout.illustration_content

    override fun getStyleable(): IntArray?
        = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, sets: Int) : super(context, attrs, sets)

    /**
     * Nothing is read from XML attributes here; all content arrives through setViewModel.
     */
    override fun initViews(stylesAttributes: TypedArray) {
    }

    fun setViewModel(viewModel: IllustrationContentViewModel) {
        // The loading subject replays its latest value on subscription, so the initial flag from
        // the view model's constructor is applied right away. Visibility is changed on the main
        // thread because Android views may only be touched there. The subscription is added to the
        // inherited disposable.
        disposable.add(viewModel.isLoading()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                run {
                    // INVISIBLE rather than GONE keeps the buttons' layout space while the spinner
                    // shows. The secondary button is only touched when the view model has one, so
                    // a button hidden with GONE below is never made visible here.
                    if (isLoading) {
                        viewModel.secondaryButton?.let {
                            findViewById<SecondaryButtonCell>(R.id.illustrationContentSecondaryButton).visibility =
                                View.INVISIBLE
                        }
                        findViewById<PrimaryButtonCell>(R.id.illustrationContentPrimaryButton).visibility =
                            View.INVISIBLE
                        findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility =
                            View.VISIBLE
                    } else {
                        viewModel.secondaryButton?.let {
                            findViewById<SecondaryButtonCell>(R.id.illustrationContentSecondaryButton).visibility =
                                View.VISIBLE
                        }
                        findViewById<PrimaryButtonCell>(R.id.illustrationContentPrimaryButton).visibility =
                            View.VISIBLE
                        findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility =
                            View.INVISIBLE
                    }
                }
            })

        // Set illustration
        @DrawableRes val img = viewModel.illustration
        // The image is hidden first, so an illustration id of 0 leaves no empty slot; only a
        // nonzero drawable id is loaded and made visible again.
        findViewById<AppCompatImageView>(R.id.illustration)?.visibility = View.GONE
        img.takeIf { it != 0 }?.let {
            findViewById<AppCompatImageView>(R.id.illustration)?.setImageDrawable(
                ContextCompat.getDrawable(context, it)
            )
            findViewById<AppCompatImageView>(R.id.illustration)?.visibility = View.VISIBLE
        }

        // Set title content cell
        findViewById<TitleContentCell>(R.id.titleContent).setViewModel(viewModel.getTitleContentCellViewModel())

        // Set primary button cell (top)
        findViewById<PrimaryButtonCell>(R.id.illustrationContentPrimaryButton)?.setViewModel(
            viewModel.primaryButton
        )

        // Set secondary button cell (top)
        viewModel.secondaryButton?.let {
            findViewById<SecondaryButtonCell>(R.id.illustrationContentSecondaryButton)?.setViewModel(it)
        } ?: kotlin.run {
            // Without a secondary view model, the button is taken out of the layout with GONE.
            val buttonTop = findViewById<SecondaryButtonCell>(R.id.illustrationContentSecondaryButton)
            // Hide the button top
            buttonTop?.visibility = View.GONE
        }

        findViewById<Toolbar>(R.id.illustrationContentToolbar).setViewModel(viewModel.getToolbarViewModel())
    }
}
