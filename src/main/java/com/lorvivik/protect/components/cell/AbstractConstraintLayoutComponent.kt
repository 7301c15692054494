/*
 * Base ConstraintLayout for cell components: every constructor inflates the subclass layout into
 * this view through init, and when XML attributes are present it reads them with the subclass
 * styleable, passes the TypedArray to initViews, then recycles it. Subclasses then push optional
 * data into their child views through the open setters, most of which leave the view unchanged on
 * null and, for resource ids, on 0, so partial data never wipes existing content. Click and
 * long-click actions are wrapped into listeners kept in fields and set on the root view.
 */
package com.lorvivik.protect.components.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.formatter.setTextInTextView
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractConstraintLayoutComponent : ConstraintLayout {
    /**
     * Replaced on every setCellClickListener call, so only the latest action is kept.
     */
    private var cellClickListener: View.OnClickListener? = null
    private var cellLongClickListener: View.OnLongClickListener? = null

    /**
     * Shared by subclasses; cleared when the view leaves the window, so the container stays
     * usable for subscriptions added after it is attached again.
     */
    val disposable = CompositeDisposable()

    /**
     * No attrs are passed here, so init skips the styled-attribute step and initViews is never
     * called for views built in code.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Holds the layout id. Must be defined in the child class
     */
    abstract fun getLayout(): Int

    /**
     * Holds the attributes styleable for the element
     */
    protected abstract fun getStyleable(): IntArray

    /**
     * Called from the superclass constructor, so getLayout, getStyleable and initViews overrides
     * run before subclass properties are initialized and must not rely on them; attachToRoot true
     * makes the inflated views direct children of this layout.
     */
    fun init(attrs: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(getLayout(), this, true)

        // The root starts inert; calling setCellClickListener or setCellLongClickListener later
        // makes it clickable again, because Android's setOn*Listener methods switch clickability
        // on.
        isClickable = false
        isLongClickable = false
        attrs?.let {
            // Both default-style arguments are 0, so values come only from the XML attributes and
            // any style they name, not from a theme default.
            val styledAttributes =
                context.obtainStyledAttributes(attrs, getStyleable(), 0, 0)

            initViews(styledAttributes)

            // Recycled right after initViews returns, so an override must copy what it needs and
            // never keep the TypedArray.
            styledAttributes.recycle()
        }

    }

    /**
     * Empty default; subclasses override it to apply their custom attributes, and it only runs
     * when attrs is non-null.
     */
    open fun initViews(stylesAttributes: TypedArray) {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after super so the detach still completes; re-attaching the same view keeps a
        // usable container.
        disposable.clear()
    }

    /*
    * COMMON SETTERS
    * */

    open fun setTextColor(colorRsc: Int?, textView: TextView?) {
        // The Int is a color resource id resolved against this view's context; null keeps the
        // current color.
        if (colorRsc != null) {
            textView?.setTextColor(ContextCompat.getColor(context, colorRsc))
        }
    }

    open fun setTextColor(colorState: ColorStateList?, textView: TextView?) {
        if (colorState != null) {
            textView?.setTextColor(colorState)
        }
    }

    open fun setImageSrc(@DrawableRes imageRsc: Int?, imageView: ImageView?) {
        // 0 is treated like null as "no drawable", so the current image stays.
        if (imageRsc != null && imageRsc != 0) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(context, imageRsc))
        }
    }

    open fun setImageSrc(drawable: Drawable?, imageView: ImageView?) {
        if (drawable != null) {
            imageView?.setImageDrawable(drawable)
        }
    }

    /**
     * Resolves the string resource id; null or 0 leaves the existing text.
     */
    open fun setTextRsc(textRsc: Int?, textView: TextView?) {
        if (textRsc != null && textRsc != 0) {
            textView?.text = context.getString(textRsc)
        }
    }

    open fun setTextRsc(textRsc: String?, textView: TextView?) {
        if (textRsc != null) {
            textView?.text = textRsc
        }
    }

    open fun setTextRsc(textRsc: SpannableStringBuilder?, textView: TextView?) {
        if (textRsc != null) {
            textView?.text = textRsc
        }
    }

    /**
     * The when is used as a value with no else branch, so it must cover every FormatStringFormats
     * subtype; adding a subtype requires a branch here. For example StringSimple("abc") sets "abc"
     * as is, while the replace, prefix, split and list variants build a formatter and let it
     * produce the text.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: FormatStringFormats?) {
        if (stringFormat != null) {
            val text = when (stringFormat) {
                is FormatStringFormats.StringRes -> context.getString(stringFormat.string)
                is FormatStringFormats.StringResArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringSimpleArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringConcat -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringSimple -> stringFormat.string
                is FormatStringFormats.StringReplace -> StringReplaceFormatter(
                    stringFormat.string,
                    stringFormat.keyToReplace,
                    stringFormat.stringToPlace
                ).getText(textView)
                is FormatStringFormats.PrefixString -> StringPrefixFormatter(
                    stringFormat.string,
                    stringFormat.prefix,
                    stringFormat.separator
                ).getText(textView)
                is FormatStringFormats.SplitString -> StringSplitFormatter(
                    stringFormat.string,
                    stringFormat.keyToSplit,
                    stringFormat.index
                ).getText(textView)
                is FormatStringFormats.StringReplaceListFormatter -> StringReplaceListFormatter(
                    stringFormat.resource,
                    stringFormat.keys
                ).getText(textView)
            }
            // Only reached for a non-null format, so a null format leaves the previous text.
            textView.text = text
        }
    }

    /**
     * Delegates to the setTextRsc overloads, so a StringRes holding 0 leaves the text unchanged.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: SimpleStringFormats?) {
        if (stringFormat != null) {
            when (stringFormat) {
                is SimpleStringFormats.StringRes -> setTextRsc(stringFormat.string, textView)
                is SimpleStringFormats.StringSimple -> setTextRsc(stringFormat.string, textView)
            }
        }
    }

    /**
     * The format object writes into the TextView itself; this method only filters out null.
     */
    open fun setTextInTextView(textView: TextView, stringFormat: LabelStringFormats?) {
        if (stringFormat != null) {
            stringFormat.setTextInTextView(textView)
        }
    }

    /**
     * Both the URL and placeholder cases build a badge from the placeholder name and its
     * background and text colors; for a URL the badge is passed to loadImageUrl alongside it,
     * while StringPlaceholder shows the badge directly.
     */
    open fun setImageInImageView(imageView: ImageView, iconFormats: IconFormats?) {
        iconFormats?.let {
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
                else -> {
                }
            }
        }
    }

    /**
     * Only true gives VISIBLE: for example visible = null with the default gives GONE, and visible
     * = false with goneWhenInvisible = false gives INVISIBLE.
     */
    open fun setViewVisible(visible: Boolean?, view: View?, goneWhenInvisible: Boolean = true) {
        view?.let {
            val visibility = if (visible == true) View.VISIBLE
            else if (!goneWhenInvisible) View.INVISIBLE else View.GONE
            view.visibility = visibility
        }
    }

    /**
     * Resource id 0 or null keeps the button's current label.
     */
    open fun setButtonTextSrc(textSrc: Int?, button: AppCompatButton?) {
        if (textSrc != null && textSrc != 0) {
            button?.text = context.getString(textSrc)
        }
    }

    /**
     * Same 0-or-null rule as the other resource setters.
     */
    open fun setButtonImageSrc(imgSrc: Int?, button: ImageButton?) {
        if (imgSrc != null && imgSrc != 0) {
            button?.setImageResource(imgSrc)
        }
    }

    /**
     * Unlike most setters, a null tint actively clears the color filter; a non-null color resource
     * is resolved to a ColorStateList and handed to the overload below.
     */
    open fun setTintableImageTint(@ColorRes tint: Int?, tintableImageView: TintableImageView?) {
        if (tint != null) {
            setTintableImageTint(ContextCompat.getColorStateList(context, tint), tintableImageView)
        }
        else {
            tintableImageView?.clearColorFilter()
        }
    }

    /**
     * Null does nothing here, so callers wanting to clear a tint must use the resource overload
     * with null.
     */
    open fun setTintableImageTint(tint: ColorStateList?, tintableImageView: TintableImageView?) {
        if (tint != null) {
            tintableImageView?.setColorFilter(tint)
        }
    }

    /**
     * Sets the switch's background tint list only; a null resource leaves it as is.
     */
    open fun setSwitchTint(@ColorRes tint: Int?, compat: SwitchCompat?) {
        if (tint != null) {
            compat?.backgroundTintList = ContextCompat.getColorStateList(context, tint)
        }
    }

    /**
     * Each call replaces the previous click action.
     */
    open fun setCellClickListener(action: () -> Unit) {
        this.cellClickListener = View.OnClickListener { action() }
        this.setOnClickListener(cellClickListener)
    }

    open fun setCellLongClickListener(action: () -> Unit) {
        // Returning true consumes the long press, so a normal click is not also delivered when the
        // finger lifts.
        this.cellLongClickListener = View.OnLongClickListener {
            action()
            true
        }
        this.setOnLongClickListener(cellLongClickListener)
    }


    open fun setViewTag(tag: Int, view: View?) {
        if (view != null) {
            // The Int is a string resource id; the tag stored is the resolved String, not the id.
            view.tag = view.context.resources.getString(tag)
        }
    }

    open fun setTextStyle(@StyleRes textStyle: Int?, textView: TextView?) {
        if (textStyle != null && textStyle != 0) {
            // The single-argument setTextAppearance exists only from API 23, so older devices use
            // the overload that takes a Context; null or 0 leaves the style unchanged.
            if (android.os.Build.VERSION.SDK_INT < 23) {
                textView?.setTextAppearance(context, textStyle)
            } else {
                textView?.setTextAppearance(textStyle)
            }
        }
    }

}
