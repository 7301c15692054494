/*
 * A header view that inflates flexible_header_content into the base class's content slot. Its
 * setViewModel lets the base class bind the shared parts first, then fills the title cell and the
 * cell list from the same model.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.templates.R
import kotlinx.android.synthetic.main.flexible_header_content.view.*

class FlexibleHeader : AbstractFlexibleHeader {

    override fun useSecondaryButtonStyle() = false

    override fun getFlexibleContentLayout(): Int {
        return R.layout.flexible_header_content
    }

    fun setViewModel(vm: FlexibleHeaderViewModel) {
        super.setViewModel(vm)
        titleContent.setViewModel(vm.titleContent)
        // No column count is passed here, whereas the avatar list variant passes three.
        setComponentListAdapter(flexibleHeaderRecyclerView, vm.cellList)
        with(vm) {
            // When the model has no margin, the separator is left as it is; otherwise getDimension
            // turns the dimen resource id into a pixel value.
            recyclerSeparatorMargin?.let {
                setRecyclerSeparatorMargin(flexibleHeaderRecyclerView, resources.getDimension(it))
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)
}
