/*
 * Binds a BigSquareImageTwoButtonsViewModel to the template's views: a square image, a loading
 * spinner, a title and content cell, a two-button row and a toolbar. The image and the spinner
 * take turns, so one is visible while the other is hidden. setViewModel first subscribes to the
 * model's image event, so an image pushed later replaces the spinner. It then applies the image
 * the model already holds, if any, and hands each sub-model to its child cell. The subscription is
 * kept in the inherited disposable container.
 */
package com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCell
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BigSquareImageTwoButtons : AbstractConstraintLayoutTemplate {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getLayout() = R.layout.big_square_image_two_buttons

    /**
     * No styleable array is declared, and initViews ignores the attributes it receives, so this
     * template has no XML-configurable options.
     */
    override fun getStyleable(): IntArray? = null

    override fun initViews(stylesAttributes: TypedArray) = Unit

    fun setViewModel(viewModel: BigSquareImageTwoButtonsViewModel){
        // Each emitted asset shows the image and hides the spinner. observeOn moves that work to
        // the main thread, because views may only be touched there.
        disposable.add(
            viewModel
                .bigSquareImageEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { asset ->
                    findViewById<AppCompatImageView>(R.id.bigSquareImage).visibility = View.VISIBLE
                    setImageInImageView(findViewById<AppCompatImageView>(R.id.bigSquareImage),asset)
                    findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility = View.INVISIBLE
                }
        )

        // Without an initial image, the spinner stays visible and the image stays hidden until the
        // event emits.
        if (viewModel.bigSquareImage != null)
        {
            findViewById<AppCompatImageView>(R.id.bigSquareImage).visibility = View.VISIBLE
            setImageInImageView(findViewById<AppCompatImageView>(R.id.bigSquareImage),viewModel.bigSquareImage)
            findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility = View.INVISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.bigSquareImage).visibility = View.INVISIBLE
            findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility = View.VISIBLE
        }

        viewModel.bigSquareImage?.let {
            setImageInImageView(findViewById<AppCompatImageView>(R.id.bigSquareImage),it)
            findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility = View.INVISIBLE
        }
        findViewById<TitleContentCell>(R.id.titleContent).setViewModel(viewModel.titleContentCell)
        // The safe call means a layout without this cell simply skips the row's model instead of
        // calling into a missing view.
        findViewById<TwoButtonsRowCell>(R.id.twoButtonsRowCell)?.setViewModel(viewModel.twoButtons)
        findViewById<Toolbar>(R.id.toolbar).setViewModel(viewModel.toolbar)
    }
}
