/*
 * A cell with a single button whose label and click behaviour come from a
 * DeleteButtonCellViewModel. The base component receives the layout and styleable from the two
 * overrides, and setViewModel looks up R.id.button in the inflated layout.
 */
package com.lorvivik.protect.components.cell.deletebutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

class DeleteButtonCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.delete_button_cell

    override fun getStyleable(): IntArray {
        return R.styleable.DeleteButtonCell
    }

    fun setViewModel(vm: DeleteButtonCellViewModel) {
        setButtonTextSrc(vm.buttonText, findViewById<AppCompatButton>(R.id.button))
        // The action is read once here, so reassigning vm.onClickAction after binding does not
        // change what the listener calls.
        val onClickAction = vm.onClickAction
        findViewById<AppCompatButton>(R.id.button).setOnClickListener { onClickAction() }
    }
}
