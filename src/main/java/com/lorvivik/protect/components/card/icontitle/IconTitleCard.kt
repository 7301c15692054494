/*
 * Binds an IconTitleCardViewModel to a card with a left icon, a title, an optional subtitle and a
 * right icon that can be swapped for a loading indicator. setViewModel first subscribes to the
 * model's four title and subtitle subjects, adding each subscription to the inherited disposable
 * container, then applies the model's fields directly. The model's constructors push their initial
 * title into a BehaviorSubject, so the subscription replays it and the title is written both
 * directly and again once the main thread delivers the event. The subtitle starts hidden; the
 * subtitle values and hasUrl decide whether it is shown.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class IconTitleCard : AbstractCardViewComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int = R.layout.icon_title_card

    override fun getStyleable(): IntArray = R.styleable.IconTitleCard

    /**
     * Shows the loading indicator in place of the right icon, or the right icon in place of the loading indicator.
     *
     * @param isLoading the flag to animate or not the loading symbol.
     */
    protected fun setLoading(isLoading: Boolean) {
        // Exactly one of the right icon and the loading cell is visible after each call; GONE also
        // removes the hidden view from the layout.
        if (isLoading) {
            findViewById<TintableImageView>(R.id.itcdIconRight).visibility = View.GONE
            findViewById<CircularLoadingCell>(R.id.itcdLoading).visibility = View.VISIBLE
        } else {
            findViewById<TintableImageView>(R.id.itcdIconRight).visibility = View.VISIBLE
            findViewById<CircularLoadingCell>(R.id.itcdLoading).visibility = View.GONE
        }
    }

    fun setViewModel(itcVm: IconTitleCardViewModel) {
        // Values are emitted from a new thread but handled on the main thread, since the handlers
        // change views.
        disposable.add(
            itcVm.titleEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTitle)
        )
        disposable.add(
            itcVm.titleWithFormatsEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTextInTextView(findViewById<TextView>(R.id.itcdTitle), it)
                }
        )
        disposable.add(
            itcVm.subtitleEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSubTitle)
        )
        disposable.add(
            itcVm.subtitleWithFormatsEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Resolves to the private SimpleStringFormats overload of setSubTitle, which
                    // also makes the subtitle visible.
                    setSubTitle(it)
                }
        )
        setItcdBackgroundColor(itcVm.backgroundColor)
        // A model built by one constructor fills either iconLeftWithFormats or iconLeft and leaves
        // the other null, so both setters are called and the model decides which icon is set.
        setImageInImageView(
            findViewById<TintableImageView>(R.id.itcdIconLeft),
            itcVm.iconLeftWithFormats
        )
        setImageSrc(itcVm.iconLeft, findViewById<TintableImageView>(R.id.itcdIconLeft))
        setTextRsc(itcVm.title, findViewById<TextView>(R.id.itcdTitle))
        setTintableImageTint(itcVm.iconLeftTint, findViewById<TintableImageView>(R.id.itcdIconLeft))
        setTextInTextView(findViewById<TextView>(R.id.itcdTitle), itcVm.titleWithFormats)
        setTextStyle(
            if (itcVm.isTitleBold) R.style.TextStyles_H3SlateGrey else R.style.TextStyles_LabelCell,
            findViewById<TextView>(R.id.itcdTitle)
        )
        // The color is applied after setTextStyle, so a configured titleColorRes is set after the
        // style's own color.
        itcVm.titleColorRes?.let { setTextColor(ContextCompat.getColorStateList(context, it), findViewById<TextView>(R.id.itcdTitle)) }
        // Hides the subtitle first; the two calls below show it again only if their value is
        // non-null.
        setViewVisible(false, findViewById<TextView>(R.id.itcdSubtitle))
        setSubTitle(itcVm.subtitle)
        setSubTitle(itcVm.subtitleWithFormats)

        // A link subtitle stays visible even when both subtitle values are null. Otherwise
        // visibility is computed again from the two subtitle fields, matching what the calls above
        // left.
        if (itcVm.hasUrl) {
            setViewVisible(true, findViewById<TextView>(R.id.itcdSubtitle))
            setTextStyle(R.style.TextStyles_Link, findViewById<TextView>(R.id.itcdSubtitle))
        } else {
            setViewVisible(itcVm.subtitle != null || itcVm.subtitleWithFormats != null, findViewById<TextView>(R.id.itcdSubtitle))
            setTextStyle(R.style.TextStyles_Description, findViewById<TextView>(R.id.itcdSubtitle))
        }
        // Applied last, after the subtitle style.
        itcVm.subtitleColorRes?.let { setTextColor(ContextCompat.getColorStateList(context, it), findViewById<TextView>(R.id.itcdSubtitle)) }

        itcVm.onClickAction?.let { setCardClickListener(it) }
    }

    /**
     * Used as a method reference for titleEvent, so each replayed or new title resource replaces
     * the title text.
     */
    private fun setTitle(title: Int) {
        setTextRsc(title, findViewById<TextView>(R.id.itcdTitle))
    }

    /**
     * Set the Subtitle as string resource.
     *
     * @param subTitle the string resource id of the content.
     */
    protected fun setSubTitle(subTitle: Int?) {
        // A null resource leaves the subtitle's text and visibility unchanged.
        subTitle?.let { title ->
            setViewVisible(true, findViewById<TextView>(R.id.itcdSubtitle))
            setTextRsc(title, findViewById<TextView>(R.id.itcdSubtitle))
        }
    }

    /**
     * Set the Subtitle as a string with format.
     *
     * @param subTitle the string with format of the content.
     */
    private fun setSubTitle(subTitle: SimpleStringFormats?) {
        // A null value leaves the subtitle's text and visibility unchanged.
        subTitle?.let { title ->
            setViewVisible(true, findViewById<TextView>(R.id.itcdSubtitle))
            setTextInTextView(findViewById<TextView>(R.id.itcdSubtitle), title)
        }
    }

    /**
     * Set the card background color from a color resource.
     *
     * @param itcBackgroundColor the color resource, or null to keep the current background.
     */
    private fun setItcdBackgroundColor(@ColorRes itcBackgroundColor: Int?) {
        // For example, passing null keeps whatever background the card already has.
        itcBackgroundColor?.let {
            setCardBackgroundColor(ContextCompat.getColorStateList(context,it))
        }
    }
}
