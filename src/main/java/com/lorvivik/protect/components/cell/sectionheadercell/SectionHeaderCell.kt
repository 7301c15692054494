/*
 * Shows a section header: the view inflates its own layout, and setViewModel writes the view
 * model's formatted title into shcTitle.
 */
package com.lorvivik.protect.components.cell.sectionheadercell

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import kotlinx.android.synthetic.main.section_header_cell.view.*

class SectionHeaderCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int
        = R.layout.section_header_cell

    override fun getStyleable(): IntArray
        = R.styleable.SectionHeaderCell

    // There are no subscriptions here, so rebinding just writes the title again and nothing needs
    // clearing.
    fun setViewModel(vm: SectionHeaderCellViewModel) {
        setTextInTextView(shcTitle, vm.title)
    }
}
