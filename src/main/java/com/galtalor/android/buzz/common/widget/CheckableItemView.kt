/*
 * Image view implementing Checkable whose drawable state gains state_checked while checked, so
 * state-list drawables and tints can follow the selection.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

internal class CheckableItemView(context: Context) : AppCompatImageView(context), Checkable {

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room to append the checked
        // state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            ImageView.mergeDrawableStates(drawableState, checkedDrawableState)
        }

        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Rebuilds the drawable state through onCreateDrawableState so that the new checked value
        // shows at once.
        refreshDrawableState()
    }

    override fun toggle() {
        // Like setChecked, this calls refreshDrawableState.
        checked = !checked
        refreshDrawableState()
    }

    private var checked = false

    companion object {
        private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    }

}
