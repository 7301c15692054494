/*
 * Holds the data binding adapters that layouts use to push view models into custom cells, turn
 * FormatStringFormats values into text, set image resources, and map test identifiers to tags and
 * content descriptions. Several adapters share the "viewModel" attribute, and data binding picks
 * among them by the types of the view and the value. Each method is @JvmStatic, so generated
 * binding code can call it without an instance.
 */
package com.lorvivik.protect.components.helper

import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCell
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.StringPrefixFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

object LorvivikProtectComponentsDataBindingAdapters {
    @JvmStatic
    @BindingAdapter("viewModel")
    fun setBtcViewModel(buttonLinkCell: ButtonLinkCell, vm: ButtonLinkCellViewModel?) {
        buttonLinkCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun setTextInTextView(textView: TextView, stringFormat: FormatStringFormats?) {

        // A null format leaves the TextView's current text as it is and does not clear it.
        stringFormat?.let {
            // The value held here is already the final text, not a formatter. Plain strings are
            // used as they are, resource ids go through getString, argument and concat kinds
            // format themselves with the context, and the replace, prefix, split and list kinds go
            // through a formatter that reads the TextView.
            val formatter = when (stringFormat) {
                is FormatStringFormats.StringSimple -> stringFormat.string
                is FormatStringFormats.StringRes -> textView.context.getString(stringFormat.string)
                is FormatStringFormats.StringResArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringConcat -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringSimpleArgument -> stringFormat.getFormattedString(textView.context)
                is FormatStringFormats.StringReplace ->
                    StringReplaceFormatter(
                        resource = stringFormat.string,
                        keyToReplace = stringFormat.keyToReplace,
                        stringToPlace = stringFormat.stringToPlace
                    ).getText(textView)
                is FormatStringFormats.PrefixString -> StringPrefixFormatter(
                        resource = stringFormat.string,
                        prefix = stringFormat.prefix,
                        separator = stringFormat.separator
                    )
                    .getText(textView)
                is FormatStringFormats.SplitString -> StringSplitFormatter(stringFormat.string, stringFormat.keyToSplit, stringFormat.index).getText(textView)
                is FormatStringFormats.StringReplaceListFormatter -> StringReplaceListFormatter(stringFormat.resource, stringFormat.keys).getText(textView)
            }
            textView.text = formatter
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawable(view: AppCompatImageView, @DrawableRes imageSrc: Int) {
        // The Int from the binding expression is treated as a drawable resource id, not as a
        // drawable object.
        view.setImageResource(imageSrc)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setItcViewModel(titleCell: TitleCell, vm: TitleCellViewModel?) {
        titleCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setTlViewModel(titleLoadingCell: TitleLoadingCell, vm: TitleLoadingCellViewModel) {
        titleLoadingCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setItcViewModel(iconTitleCell: IconTitleCell, vm: IconTitleCellViewModel?) {
        iconTitleCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun setTlViewModel(titleContentCell: TitleContentCell, vm: TitleContentCellViewModel) {
        titleContentCell.setViewModel(vm)
    }

    @JvmStatic
    @BindingAdapter("android:tag")
    fun setTag(view: View, testIdentifier: LorvivikViewTestIdentifier) {
        // identifier is a string resource id. When it is null, the tag is left unchanged;
        // otherwise the resolved string becomes the tag.
        testIdentifier.identifier?.let {
            view.tag = view.context?.getString(it)
        }
    }

    @JvmStatic
    @BindingAdapter("android:contentDescription")
    fun setContentDescription(view: View, testIdentifier: LorvivikViewTestIdentifier) {
        // Follows the same null rule as setTag, but writes the resolved string to the
        // accessibility content description.
        testIdentifier.identifier?.let {
            view.contentDescription = view.context?.getString(it)
        }
    }
}
