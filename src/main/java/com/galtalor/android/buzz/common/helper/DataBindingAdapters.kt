/*
 * Data binding adapters that let layout attributes take the app's own value types. The binding
 * framework picks each static method by attribute name and parameter type. Each method resolves
 * resource ids against the view's context and then branches on the runtime type of the value.
 * Three adapters share android:text: a List, a StringUnderline and any other value.
 */
package com.galtalor.android.buzz.common.helper

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.PorterDuff
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryHelper
import com.galtalor.android.buzz.common.widget.RadioWidget
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.components.helper.formatter.StringConcatWithSeparatorFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.components.helper.formatter.setTextInTextView
import com.lorvivik.protect.components.helper.imagehelper.loadPhoto
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

object DataBindingAdapters {

    /**
     * Branches on the runtime type of the value. An Int is a drawable resource, and a site/event
     * Pair goes to SiteHistoryHelper. Any other type, or a Pair of other element types, leaves the
     * image unchanged.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Any) {
        when (resource) {
            is Int -> imageView.setImageResource(resource)
            is Pair<*, *> -> {
                val first = resource.first
                if (first is LorvivikProtectSite) {
                    val second = resource.second
                    if (second is LorvivikProtectSiteEvent) {
                        SiteHistoryHelper.setImageForEvent(first, second, imageView)
                    }
                }
            }
            is UserPhoto -> Utils.loadPhoto(imageView, resource.photoId, resource.namePlaceHolder)
            is UserPhotoUri -> Utils.loadPhoto(imageView, resource.namePlaceHolder, resource.uri)
            is UserPhotoDrawableUri -> {
                // A null drawable resource leaves the image as it was, with no photo load.
                val drawableRes = resource.drawable ?: return
                imageView.loadPhoto(ContextCompat.getDrawable(imageView.context, drawableRes), resource.uri)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:progressDrawable")
    fun setPasswordDrawableColor(progress: ProgressBar, passwordProgressColor: PasswordProgressColor) {
        // MULTIPLY tints only the light parts of the drawable: white times the colour gives the
        // colour, and black stays black.
        val color = progress.context?.let { ContextCompat.getColor(it, passwordProgressColor.color) }
        color?.let {
            progress.progressDrawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
        }
    }

    @JvmStatic
    @BindingAdapter("android:background")
    fun setBackgroundDrawable(layout: LinearLayout, resource: BackgroundValue) {
        // isColor decides whether resource is read as a colour id or as a drawable id.
        if (resource.isColor) {
            layout.setBackgroundColor(ContextCompat.getColor(layout.context, resource.resource))
        } else
            layout.background = ResourcesCompat.getDrawable(layout.resources, resource.resource, null)
    }

    // A list made only of formatters is concatenated; otherwise the first item is a format resource and the rest its arguments
    @JvmStatic
    @BindingAdapter("android:text")
    fun setTextArray(textView: TextView, textArray: List<Any>?) {
        // The formatter branch runs only for a non-null list whose items are all one of the three
        // formatter types. An empty list also takes it, and its fold sets the text to "".
        if (textArray == null || (textArray.any { it !is StringReplaceFormatter && it !is StringReplaceListFormatter && it !is NativeStringFormatter })) {
            // A null list or a one-item list leaves the text unchanged.
            if (textArray != null && textArray.size > 1) {
                // Int arguments are read as string resources and Strings are kept. Items of other
                // types are dropped, which moves the later arguments forward. For example, [fmt,
                // nameRes, "3"] formats getString(fmt) with getString(nameRes) and "3".
                val array: Array<Any>? = textArray.subList(1, textArray.size).mapNotNull {
                    when (it) {
                        is Int -> textView.context.getString(it)
                        is String -> it
                        else -> null
                    }
                }.toTypedArray()

                if (array != null)
                    // The first item must be an Int resource id; any other type makes this cast
                    // throw.
                    textView.text = String.format(textView.context.getString(textArray[0] as Int), *array)
                else
                    textView.text = textView.context.getString(textArray[0] as Int)
            }
        } else if (textArray != null) {
            // Joins each formatter's text in list order.
            textView.text = textArray.fold("") { acc, stringCaster ->
                if (stringCaster is StringReplaceFormatter)
                    acc + stringCaster.getText(textView)
                else if (stringCaster is StringReplaceListFormatter)
                    acc + stringCaster.getText(textView)
                else if (stringCaster is NativeStringFormatter)
                    acc + stringCaster.getText(textView)
                else acc
            }
        }


    }

    @JvmStatic
    @BindingAdapter("android:typeface")
    fun setTypeface(view: EditText, typeface: AbstractFontHelper.FontName) {
        val fontHelper = FontHelper()
        view.setTypeface(fontHelper.getFont(view.context, typeface))
    }

    /**
     * Each cast is tried in turn, so a value of a type not listed leaves the text unchanged. A
     * value matching several types is applied by each match, and the last one wins.
     */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(textView: TextView, text: Any) {
        (text as? Int)?.run {
            textView.setText(this)
        }

        (text as? String)?.run {
            textView.text = this
        }

        (text as? StringReplaceFormatter)?.run {
            textView.text = this.getText(textView)
        }

        (text as? StringReplaceListFormatter)?.run {
            textView.text = this.getText(textView)
        }

        (text as? NativeStringFormatter)?.run {
            textView.text = this.getText(textView)
        }

        (text as? StringSplitFormatter)?.run {
            // A resource of -1 gives empty text. Otherwise the string is split on keyToSplit and
            // the piece at index is used. For example, "a|b|c" split on "|" at index 1 gives "b".
            // An index past the last piece throws.
            textView.text = if (this.resource != -1) {
                val textView = textView.context.getString(this.resource).split(this.keyToSplit)[this.index]
                textView
            } else
                ""
        }

        (text as? StringUnderlineFormatter)?.run {
            // A FormatterException does not fail the bind: its spannable is shown and the cause is
            // recorded in Crashlytics.
            try {
                textView.text = getText(textView)
            } catch (e: FormatterException) {
                textView.text = e.formatterSpannable
                FirebaseCrashlytics.getInstance().recordException(e.exception)
            }
        }
        (text as? StringBoldFormatter)?.run {
            textView.text = getText(textView)
        }
        (text as? StringConcatWithSeparatorFormatter)?.run {
            textView.text = getText(textView)
        }

        (text as? LabelStringFormats)?.run {
            setTextInTextView(textView)
        }
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun setUnderlineText(textView: TextView, resourceString: StringUnderline) {
        textView.text = textView.context.resources.getString(resourceString.resource)
        Utils.setTextViewUnderline(textView)
    }

    @JvmStatic
    @BindingAdapter("android:quietlyChecked")
    fun setQuietlyChecked(view: QuietSwitchCompat, checked: Boolean) {
        view.setCheckedSilent(checked)
    }

    @SuppressLint("ResourceType")
    @JvmStatic
    @BindingAdapter("android:textColor")
    fun setTextColor(textView: TextView, resource: Int) {
        // The value is first tried as a colour resource id. If the lookup throws
        // NotFoundException, it is used as a raw ARGB colour, so 0xFF000000 shows as opaque black.
        try {
            textView.setTextColor(ContextCompat.getColor(textView.context, resource))
        } catch (e: Resources.NotFoundException) {
            textView.setTextColor(resource)
        }
    }

    @JvmStatic
    @BindingAdapter("activated")
    fun setRadioActivated(radioWidget: RadioWidget, isActivated: Boolean) {
        radioWidget.setRadioActivated(isActivated)
    }

    @JvmStatic
    @BindingAdapter("clickable")
    fun setRadioClickable(radioWidget: RadioWidget, clickable: Boolean) {
        radioWidget.setRadioClickable(clickable)
    }

    /**
     * An extension function, so binding passes the ImageView as receiver. The colour resource is
     * resolved and set as a colour filter, which uses SRC_ATOP by default.
     */
    @JvmStatic
    @BindingAdapter("tint")
    fun ImageView.setImageTint(@ColorRes color: Int) {
        this.setColorFilter(ContextCompat.getColor(context, color))
    }

}
