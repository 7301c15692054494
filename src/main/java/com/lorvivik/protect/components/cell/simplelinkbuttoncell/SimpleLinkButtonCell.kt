/*
 * Displays a link-style button whose slbcText view shows a string resource and calls the view
 * model's onClick when tapped.
 */
package com.lorvivik.protect.components.cell.simplelinkbuttoncell

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import kotlinx.android.synthetic.main.simple_link_button_cell.view.*

class SimpleLinkButtonCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int
        = R.layout.simple_link_button_cell

    override fun getStyleable(): IntArray
        = R.styleable.SimpleButtonLinkCell

    fun setViewModel(vm: SimpleLinkButtonCellViewModel) {
        slbcText.run {
            setText(vm.text)
            // Setting a new listener replaces the one from any earlier binding, so a reused view
            // sends clicks only to the latest view model.
            setOnClickListener { vm.onClick() }
        }
    }
}
