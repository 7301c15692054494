/*
 * Shows a list of cells in a RecyclerView inside the mounting_advice layout and reads no custom
 * attributes of its own. Callers pass cell view models to setCellListAdapter, which looks up the
 * list view and hands both to the inherited setComponentListAdapter.
 */
package com.lorvivik.protect.templates.v1.mountingadvice

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R

class MountingAdvice : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int {
        return R.layout.mounting_advice
    }

    override fun getStyleable(): IntArray {
        return R.styleable.MountingAdvice
    }

    /**
     * The list may be null. How a null or empty list is shown is left to setComponentListAdapter.
     */
    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.maRecyclerView)
        setComponentListAdapter(recyclerView, cellVMList)
    }
}
