/*
 * Base CardView that inflates a subclass layout into itself, reads the subclass's styleable XML
 * attributes once at construction, and offers helpers that put text, images, tints, tags,
 * visibility and click handling onto child views, ignoring null input. Every constructor calls
 * init, which inflates getLayout() and, when attributes are present, passes the obtained
 * TypedArray to initViews before recycling it. Some text helpers go through formatter classes; in
 * two label branches a FormatterException is reported through AnalyticsProvider and its fallback
 * spannable is shown instead. Rx subscriptions collected in disposable are cleared on detach.
 */
package com.lorvivik.protect.components.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.components.helper.formatter.StringPhoneNumberFormatter
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import com.lorvivik.protect.components.hub.AnalyticsProvider
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractCardViewComponent : CardView {

    /**
     * Holds the listener built by setCardClickListener; each call replaces it.
     */
    private var clickListener: View.OnClickListener? = null

    /**
     * Subscriptions added here are disposed when the view leaves the window; the container is
     * cleared, not disposed, so it stays usable after the view is attached again.
     */
    val disposable = CompositeDisposable()

    /**
     * No AttributeSet here, so init skips obtainStyledAttributes and initViews is never called on
     * this path.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        init(attrs)
    }

    /**
     * Layout inflated by init; it is called from the base constructor, before the subclass's own
     * property initialisers have run.
     */
    abstract fun getLayout(): Int

    /**
     * Attribute set read in init; only used when an AttributeSet is supplied.
     */
    protected abstract fun getStyleable(): IntArray

    /**
     * Receives the card's styled attributes; init recycles the array right after this returns, so
     * it must not be kept.
     */
    open fun initViews(stylesAttributes: TypedArray) {

    }

    fun init(attrs: AttributeSet? = null) {
        // Passing this card as root attaches the inflated layout as a child of the card.
        FrameLayout.inflate(context, getLayout(), this)
        // Starts non-clickable; setOnClickListener in setCardClickListener turns clicking back on.
        isClickable = false
        attrs?.let {
            // Default style attribute and resource are both 0, so the defStyleAttr given to the
            // three-argument constructor does not change values read here.
            val array = context.obtainStyledAttributes(attrs, getStyleable(), 0, 0)
            initViews(array)
            array.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.clear()
    }

    /**
     * Null and 0 ids are skipped, leaving the button's current image as it is.
     */
    open fun setButtonImageSrc(imgSrc: Int?, button: ImageButton?) {
        imgSrc?.takeIf { it != 0 }?.let { rsc ->
            button?.let {
                it.setImageResource(rsc)
            }
        }
    }

    /**
     * Null and 0 ids are skipped; otherwise the id is resolved to a String with the card's
     * context.
     */
    open fun setButtonTextSrc(textSrc: Int?, button: AppCompatButton?) {
        textSrc?.takeIf { it != 0 }?.let { rsc ->
            button?.let {
                it.text = context.getString(rsc)
            }
        }
    }

    open fun setCardClickListener(action: () -> Unit) {
        // Resolves the theme's borderless selectable background to a resource id, with reference
        // resolution on, to use as the card's foreground.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        // Wraps action in a listener kept in clickListener and registered on the card itself.
        clickListener = View.OnClickListener {
            action()
        }
        setOnClickListener(clickListener)
    }

    /**
     * Chooses by icon format; ImageUrl and StringPlaceholder both build a badge from the name
     * placeholder and colours, used alongside the URL or shown directly.
     */
    open fun setImageInImageView(imageView: ImageView, iconFormats: IconFormats?) {
        when (iconFormats) {
            is IconFormats.DrawableSimple -> setImageSrc(iconFormats.drawable, imageView)
            is IconFormats.ImageUrl -> imageView.loadImageUrl(
                iconFormats.url,
                imageView.context.generateBadge(
                    iconFormats.namePlaceHolder,
                    iconFormats.backgroundColor,
                    iconFormats.textColor
                )
            )
            is IconFormats.StringPlaceholder -> setImageSrc(
                imageView.context.generateBadge(
                    iconFormats.namePlaceHolder,
                    iconFormats.backgroundColor,
                    iconFormats.textColor
                ), imageView
            )
            is IconFormats.ImageBitmap -> imageView.setImageBitmap(iconFormats.imageBitmap)
            // No icon format leaves the view's current image untouched.
            null -> {}
        }
    }

    /**
     * Null and 0 ids are skipped; otherwise the drawable is loaded through ContextCompat with the
     * card's context.
     */
    open fun setImageSrc(@DrawableRes imageRsc: Int?, imageView: ImageView?) {
        imageRsc?.takeIf { it != 0 }?.let { rsc ->
            imageView?.let {
                it.setImageDrawable(ContextCompat.getDrawable(context, rsc))
            }
        }
    }

    /**
     * A null drawable or view does nothing, so the current image stays.
     */
    open fun setImageSrc(drawable: Drawable?, imageView: ImageView?) {
        drawable.takeIf { it != null }?.let {
            imageView?.let { image ->
                image.setImageDrawable(drawable)
            }
        }
    }

    /**
     * A null tint leaves the switch unchanged; otherwise the colour list becomes its background
     * tint.
     */
    open fun setSwitchTint(@ColorRes tint: Int?, compat: SwitchCompat?) {
        tint?.let {
            compat?.backgroundTintList = ContextCompat.getColorStateList(context, tint)
        }
    }

    /**
     * Resolves a colour resource id with the card's context; a null id or view does nothing.
     */
    open fun setTextColor(colorRsc: Int?, textView: TextView?) {
        colorRsc?.let {
            textView?.let {
                it.setTextColor(ContextCompat.getColor(context, colorRsc))
            }
        }
    }

    /**
     * A null state list leaves the text colour unchanged.
     */
    open fun setTextColor(colorState: ColorStateList?, textView: TextView?) {
        colorState?.let {
            textView?.setTextColor(it)
        }
    }

    /**
     * Assigns the string as given; null is ignored, while an empty string clears the text.
     */
    open fun setTextRsc(textRsc: String?, textView: TextView?) {
        textRsc?.let {
            textView?.let {
                it.text = textRsc
            }
        }
    }

    open fun setTextRsc(spannableStringBuilder: SpannableStringBuilder?, textView: TextView?) {
        spannableStringBuilder?.let {
            textView?.let {
                it.text = spannableStringBuilder
            }
        }
    }

    /**
     * Null and 0 ids are skipped; otherwise the id is resolved to a String and set.
     */
    open fun setTextRsc(textRsc: Int?, textView: TextView?) {
        textRsc?.takeIf { it != 0 }?.let { rsc ->
            textView?.let {
                it.text = context.getString(rsc)
            }
        }
    }

    open fun setTextStyle(@StyleRes textStyle: Int?, textView: TextView?) {
        textStyle?.takeIf { it != 0 }?.let { style ->
            if (Build.VERSION.SDK_INT < 23)
                textView?.setTextAppearance(context, style)
            else
                textView?.setTextAppearance(style)
        }
    }

    open fun setTintableImageTint(
        @ColorRes tint: Int?,
        tintableImageView: TintableImageView?
    ) {
        // A colour resource is turned into a ColorStateList and handed to the other overload; a
        // null tint instead clears the view's colour filter.
        tint?.let { tintRsc ->
            setTintableImageTint(ContextCompat.getColorStateList(context, tintRsc), tintableImageView)
        } ?: tintableImageView?.clearColorFilter()
    }

    open fun setTintableImageTint(
        tint: ColorStateList?,
        tintableImageView: TintableImageView?
    ) {
        // A null state list leaves the current filter, so clearing happens only through the
        // resource overload.
        tint?.let { tintRsc ->
            tintableImageView?.let {
                it.setColorFilter(tintRsc)
            }
        }
    }

    /**
     * Delegates to the setTextRsc overloads, so a 0 resource id or null string leaves the text
     * unchanged.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: SimpleStringFormats?) {
        stringFormat?.let {
            when (it) {
                is SimpleStringFormats.StringSimple -> setTextRsc(it.string, textView)
                is SimpleStringFormats.StringRes -> setTextRsc(it.string, textView)
            }
        }
    }

    /**
     * Builds one CharSequence for the label format and sets it; only the bold and phone-number
     * branches catch FormatterException.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: LabelStringFormats?) {
        stringFormat?.let { format ->
            val string = when (format) {
                is LabelStringFormats.StringSimple -> format.string
                is LabelStringFormats.StringRes -> context.getString(format.string)
                is LabelStringFormats.BoldString -> try {
                    StringBoldFormatter(
                        format.string,
                        format.boldStringPart
                    ).getText(textView)
                } catch (e: FormatterException) {
                    // Reports the failure, then the exception's own spannable becomes the text so
                    // the view still shows a value.
                    AnalyticsProvider.formatterError(e)
                    e.formatterSpannable
                }
                is LabelStringFormats.StringPhoneNumber -> try {
                    StringPhoneNumberFormatter(format.phoneNumber).getText(textView)
                } catch (e: FormatterException) {
                    AnalyticsProvider.formatterError(e)
                    e.formatterSpannable
                }
                is LabelStringFormats.StringReplace -> StringReplaceFormatter(
                    format.string,
                    format.keyToReplace,
                    format.stringToPlace
                ).getText(textView)
                is LabelStringFormats.StringSimpleArgument -> format.getFormattedString(textView.context)
            }
            // Set once with whatever the chosen branch produced; a null format skips the whole
            // block.
            textView.text = string
        }
    }

    /**
     * Argument and concat formats format themselves with the view's context, replace, prefix,
     * split and list formats go through formatter classes given the TextView, and no
     * FormatterException is caught on this path.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: FormatStringFormats?) {
        stringFormat?.let { format ->
            val string = when (format) {
                is FormatStringFormats.StringSimple -> format.string
                is FormatStringFormats.StringRes -> context.getString(format.string)
                is FormatStringFormats.StringResArgument -> format.getFormattedString(textView.context)
                is FormatStringFormats.StringSimpleArgument -> format.getFormattedString(textView.context)
                is FormatStringFormats.StringConcat -> format.getFormattedString(textView.context)
                is FormatStringFormats.StringReplace -> StringReplaceFormatter(
                    format.string,
                    format.keyToReplace,
                    format.stringToPlace
                ).getText(textView)
                is FormatStringFormats.PrefixString -> StringPrefixFormatter(
                    format.string,
                    format.prefix,
                    format.separator
                ).getText(textView)
                is FormatStringFormats.SplitString -> StringSplitFormatter(
                    format.string,
                    format.keyToSplit,
                    format.index
                ).getText(textView)
                is FormatStringFormats.StringReplaceListFormatter -> StringReplaceListFormatter(
                    format.resource,
                    format.keys
                ).getText(textView)
            }
            textView.text = string
        }
    }

    open fun setViewTag(tag: Int, view: View?) {
        // Resolves tag as a string resource with the view's own context and stores that string as
        // the tag; a null view is skipped.
        view?.setTag(view.context.resources.getString(tag))
    }

    open fun setViewVisible(visible: Boolean?, view: View?, goneWhenInvisible: Boolean = true) {
        // Only true shows the view; false and null both hide it, as GONE by default or INVISIBLE
        // when goneWhenInvisible is false, so setViewVisible(null, v, false) makes v INVISIBLE.
        val visibility = if (visible == true) {
            View.VISIBLE
        } else if (goneWhenInvisible) {
            View.GONE
        } else {
            View.INVISIBLE
        }
        view?.let {
            it.visibility = visibility
        }
    }
}
