/*
 * Variant of SmallHeaderList whose only change is the background resource the parent applies when
 * a view model is set.
 */
package com.lorvivik.protect.templates.v2.smallheaderlist

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.templates.R

class SmallHeaderCardList : SmallHeaderList {

    /**
     * Read by the parent's viewModel setter and used as a drawable resource for the root layout.
     */
    override val backgroundColor: Int
        get() = R.color.white_dark

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context,
        attrs, attributeSetId)
}
