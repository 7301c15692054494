/*
 * Binds a SimpleTextCellViewModel to the one text view inflated from simple_text_cell.
 * setViewModel drops earlier subscriptions and writes the resource text, then the formatted text,
 * then the drawable text. It then subscribes to the view model's text stream, so later values
 * replace the shown text on the main thread. Last, the view model's Style picks both the text
 * appearance and the gravity.
 */
package com.lorvivik.protect.components.cell.simpletext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.StringResWithLeftDrawableFormatter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimpleTextCell: AbstractConstraintLayoutComponent{

    /**
     * Each constant maps to one text appearance in setViewModel; only TITLE_SECTION and TEXT_START
     * are aligned to the start.
     */
    enum class Style{
        TITLE_SECTION, TITLE_CENTER, TITLE_BOLD_CENTER, TEXT_START, DESCRIPTION_CENTER, BOLD_INFORMATION_CENTER, INFORMATION_CENTER, WARNING_CENTER
    }

    override fun getLayout(): Int = R.layout.simple_text_cell

    override fun getStyleable(): IntArray {
        return R.styleable.SimpleTextCell
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * Only a StringResWithLeftDrawable value changes the view. Null and any other
     * DrawableStringFormats subtype leave the current text as it is.
     */
    fun setTextInTextView(textView: TextView, stringWithDrawable: DrawableStringFormats?) {
        if (stringWithDrawable is DrawableStringFormats.StringResWithLeftDrawable) {
            textView.setText(
                StringResWithLeftDrawableFormatter(stringWithDrawable.stringRes, stringWithDrawable.drawableRes).getText(textView),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    fun setViewModel(vm: SimpleTextCellViewModel){
        // Drops subscriptions left from an earlier binding, so a reused cell stops reacting to
        // another view model's text.
        disposable.clear()
        setTextRsc(vm.textSrc, this.findViewById(R.id.stcTextView))
        setTextInTextView(this.findViewById(R.id.stcTextView), vm.textWithFormats)
        setTextInTextView(this.findViewById(R.id.stcTextView), vm.textWithDrawable)

        // Each new formatted text is stored in the view model and shown right away
        disposable.add(vm.text
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The subject replays its latest value, so for a view model built from
                // LabelStringFormats this also runs once right after subscribing.
                vm.textWithFormats = it
                setTextInTextView(this.findViewById(R.id.stcTextView), vm.textWithFormats)
            }
        )
        setTextStyle(
            when(vm.state){
                Style.TITLE_SECTION -> R.style.TextStyles_TitleSection
                Style.TITLE_CENTER -> R.style.TextStyles_TitlePagePrimary
                Style.TITLE_BOLD_CENTER -> R.style.TextStyles_H3SlateGrey
                Style.TEXT_START -> R.style.TextStyles_LabelCell
                Style.DESCRIPTION_CENTER -> R.style.TextStyles_DescriptionCell
                Style.BOLD_INFORMATION_CENTER -> R.style.TextStyles_H3Primary
                Style.INFORMATION_CENTER -> R.style.TextStyles_TextPrimary
                Style.WARNING_CENTER -> R.style.TextStyles_WarningMessage
            }
            , this.findViewById(R.id.stcTextView))
        this.findViewById<TextView>(R.id.stcTextView).setGravity(
            when(vm.state){
                Style.TITLE_SECTION -> Gravity.START
                Style.TEXT_START -> Gravity.START
                else -> Gravity.CENTER
            }
        )
    }
}
