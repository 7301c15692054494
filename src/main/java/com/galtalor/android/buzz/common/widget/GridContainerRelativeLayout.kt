/*
 * A RelativeLayout with the three usual constructors and a performClick override that only defers
 * to the superclass, so children are laid out exactly as in RelativeLayout.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class GridContainerRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    override fun performClick(): Boolean {
        return super.performClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )
}
