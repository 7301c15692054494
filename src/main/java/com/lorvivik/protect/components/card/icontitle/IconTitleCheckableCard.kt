/*
 * Shows an icon-and-title card that works as a checkbox: a click flips its checked flag, restyles
 * the tick, icon tint and text, and reports the new value to its view model. setViewModel must run
 * before any click or setChecked call, because toggle and setChecked read the lateinit viewModel.
 * The checked flag also feeds the drawable state, so state_checked selectors follow it.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.lorvivik.protect.components.R
import kotlinx.android.synthetic.main.icon_title_checkable_card.view.*

class IconTitleCheckableCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, attributeSetId: Int = 0) : IconTitleCard(context,attrs,attributeSetId), Checkable{

    override fun getLayout(): Int = R.layout.icon_title_checkable_card

    override fun getStyleable(): IntArray = R.styleable.IconTitleCheckableCard

    private var checked = false

    private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Reserve one slot for the checked state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // Appends state_checked into the reserved slot so background selectors pick their checked
        // variant.
        if (checked) {
            View.mergeDrawableStates(drawableState, checkedDrawableState)
        }
        return drawableState
    }

    // Toggles before the base click so listeners run by super.performClick already see the new
    // state.
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked below to update the visuals; then the model's flag
        // and callback get the new value, so false becomes true and the callback receives true.
        isChecked = !checked
        viewModel.isSelected = checked
        viewModel.onSelectedChangeAction?.invoke(checked)
    }

    private lateinit var viewModel: IconTitleCheckableCardViewModel

    fun setViewModel(vm:IconTitleCheckableCardViewModel){
        viewModel = vm
        isClickable = true
        isFocusable = true
            setTintableImageTint(R.color.white,itcdTick)
        when{
            // Both branches go through setChecked so the styles are applied either way, but
            // neither fires onSelectedChangeAction, which only toggle calls.
            vm.isSelected -> this.isChecked = true
            else -> this.setChecked(false)
        }
        setImageSrc(vm.iconLeft, itcdIconLeft)

        setTextRsc(vm.title, itcdTitle)
        setTextInTextView(itcdTitle, vm.titleWithFormats)
        setViewVisible(false, itcdSubtitle)
        setSubTitle(vm.subtitle)
        setViewVisible(vm.subtitle !=  null, itcdSubtitle)
        setTextStyle(R.style.TextStyles_Description, itcdSubtitle)

    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        setViewVisible(checked,itcdTick)
        // Checked icons are white; unchecked ones use the model's idle tint, which is
        // R.color.primary unless given.
        val color = when{ this.checked -> R.color.white else-> viewModel.iconLeftIdleTint}
        setTintableImageTint(color, itcdIconLeft)
        setTextStyle(when{ this.checked -> R.style.TextStyles_H3White else-> R.style.TextStyles_H3SlateGrey}, itcdTitle)
        setTextStyle(when{ this.checked -> R.style.TextStyles_TextWhite else-> R.style.TextStyles_Description}, itcdSubtitle)
    }

}
