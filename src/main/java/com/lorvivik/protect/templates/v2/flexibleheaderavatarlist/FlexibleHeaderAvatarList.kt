/*
 * The avatar list variant of the flexible header inflates avatar_list_content into the base
 * class's content slot. It binds its model the same way FlexibleHeader does, with two differences:
 * it passes NB_COLUMNS as the column count for the cell list, and it answers true to the base
 * class's secondary button style hook.
 */
package com.lorvivik.protect.templates.v2.flexibleheaderavatarlist

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeader
import kotlinx.android.synthetic.main.avatar_list_content.view.*

class FlexibleHeaderAvatarList : AbstractFlexibleHeader {

    override fun useSecondaryButtonStyle() = true

    override fun getFlexibleContentLayout(): Int {
        return R.layout.avatar_list_content
    }

    fun setViewModel(vm: FlexibleHeaderAvatarListViewModel) {
        super.setViewModel(vm)
        titleContent.setViewModel(vm.titleContent)
        // The named nbColumns argument gives the list three columns, where FlexibleHeader uses the
        // adapter's default.
        setComponentListAdapter(
                flexibleHeaderRecyclerView,
                vm.cellList,
                nbColumns = NB_COLUMNS)
        with(vm) {
            // A null margin skips this step; otherwise the dimen id is resolved to pixels before
            // it reaches the recycler.
            recyclerSeparatorMargin?.let {
                setRecyclerSeparatorMargin(flexibleHeaderRecyclerView, resources.getDimension(it))
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    companion object {
        const val NB_COLUMNS = 3
    }
}
