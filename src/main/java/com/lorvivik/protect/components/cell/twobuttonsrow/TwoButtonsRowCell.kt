/*
 * Custom cell that supplies its styleable and two-button row layout to
 * AbstractConstraintLayoutComponent and fills that layout from a TwoButtonsRowCellViewModel. The
 * start button gets a string resource and a click callback, while the end button is a
 * PrimaryButtonCell configured from the nested view model.
 */
package com.lorvivik.protect.components.cell.twobuttonsrow

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell

class TwoButtonsRowCell : AbstractConstraintLayoutComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getStyleable() = R.styleable.TwoButtonsRowCell
    override fun getLayout() = R.layout.two_buttons_row_cell

    /**
     * The end button lookup has no safe call, so the layout must contain R.id.endButton. Calling
     * this again replaces the start button's click listener.
     */
    fun setViewModel(vm: TwoButtonsRowCellViewModel) {
        setButtonTextSrc(vm.startButtonText, findViewById<AppCompatButton>(R.id.startButton))
        findViewById<Button>(R.id.startButton)?.setOnClickListener { vm.onStartButtonClick() }
        findViewById<PrimaryButtonCell>(R.id.endButton).setViewModel(vm.endButtonViewModel)
    }
}
