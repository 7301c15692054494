package com.lorvivik.protect.components.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvivik.protect.components.R

/**
 * [ImageView] that can be tinted by [ColorStateList]
 */
class TintableImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readTintAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readTintAttributes(context, attrs, defStyle)
    }

    private var tint: ColorStateList? = null

    /**
     * Style attributes only: a tivTint declared in the XML is read here, and the TypedArray is
     * recycled once it has been read.
     */
    private fun readTintAttributes(context: Context, attrs: AttributeSet, defStyle: Int) {
        // Read tint list from the XML
        val arr = context.obtainStyledAttributes(
            attrs, R.styleable.TintableImageView,
            defStyle, 0
        )
        tint = arr.getColorStateList(R.styleable.TintableImageView_tivTint)
        arr.recycle()
        tint?.let { setColorFilter(it) }
    }

    /**
     * Only stateful tints need re-evaluating when the state changes, such as pressed or disabled;
     * a fixed tint keeps its filter.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Color filter needs to be updated if view state changes
        if (tint != null && tint!!.isStateful) {
            // Falls back to 0 when the list has no color for the current state.
            val color = tint?.getColorForState(drawableState, 0)
            if (color != null) {
                setColorFilter(color)
            }
        }
    }

    /**
     * Sets color filter as [ColorStateList] to be tinted with
     *
     * @param tint color list to tint with
     */
    fun setColorFilter(tint: ColorStateList) {
        // Stored so later state changes recompute the filter; the current state is applied
        // immediately.
        this.tint = tint
        super.setColorFilter(tint.getColorForState(drawableState, 0))
    }
}
