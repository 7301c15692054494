/*
 * A loading cell that inflates the circular_loading_cell layout and styleable through its base
 * component and takes no settings from its view model.
 */
package com.lorvivik.protect.components.cell.circularloadingcell

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

class CircularLoadingCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.circular_loading_cell

    override fun getStyleable(): IntArray {
        return R.styleable.CircularLoadingCell
    }

    /**
     * The body is empty, so binding reads nothing from vm and the view stays as the layout defines
     * it.
     */
    fun setViewModel(vm: CircularLoadingCellViewModel) {
        // Nothing to configure.
    }
}
