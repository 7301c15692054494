/*
 * Extends the title-switch cell with a description line, using its own layout and styleable.
 * Binding hands the title, subtitle and switch to the parent's setViewModel and then sets the
 * description once, without observing it.
 */
package com.lorvivik.protect.components.cell.titleswitch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvivik.protect.components.R

class TitleSwitchDescriptionCell : TitleSwitchCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int)
            : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_switch_cell_description

    override fun getStyleable(): IntArray = R.styleable.TitleSwitchDescriptionCell


    /**
     * Same rule as the subtitle: 0 hides the description view, and any other id shows it with that
     * text.
     */
    private fun setDescription(descriptionSrc: Int?) {
        if (descriptionSrc == null || descriptionSrc == 0) {
            findViewById<TextView>(R.id.tscdDescription)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tscdDescription)?.visibility = View.VISIBLE
            setTextRsc(descriptionSrc, findViewById<TextView>(R.id.tscdDescription))
        }
    }

    fun setViewModel(vm: TitleSwitchDescriptionCellViewModel) {
        // The argument's type selects the parent overload taking TitleSwitchCellViewModel, not
        // this method.
        setViewModel(vm.titleSwitchCell)
        setDescription(vm.description)
    }
}
