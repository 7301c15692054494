/*
 * A custom view that shows three text parts: before, highlighted and after. Its layout and
 * styleable come from the overrides below, which the base component uses. setViewModel copies a
 * HighlightedTextCellViewModel into the three TextViews.
 */
package com.lorvivik.protect.components.cell.highlightedText

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

class HighlightedTextCell: AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout() = R.layout.highlighted_text_cell

    override fun getStyleable() = R.styleable.HighlightedTextCell

    /**
     * Each TextView gets the resource text call first, then the formatted text call. A view model
     * built by one constructor carries only resource ids or only formatters, so the other call
     * receives 0 or null.
     */
    fun setViewModel(vm: HighlightedTextCellViewModel) {
        // Highlighted
        setTextRsc(vm.highlightedTextSrc, findViewById<TextView>(R.id.htcHighlighted))
        setTextInTextView(findViewById<TextView>(R.id.htcHighlighted), vm.highlightedText)
        // Before
        setTextRsc(vm.beforeTextSrc, findViewById<TextView>(R.id.htcBefore))
        setTextInTextView(findViewById<TextView>(R.id.htcBefore), vm.beforeText)
        // After
        setTextRsc(vm.afterTextSrc, findViewById<TextView>(R.id.htcAfter))
        setTextInTextView(findViewById<TextView>(R.id.htcAfter), vm.afterText)
    }
}
