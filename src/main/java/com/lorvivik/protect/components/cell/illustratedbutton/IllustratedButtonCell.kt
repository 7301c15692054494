/*
 * Cell view that shows a title string and an illustration from a view model and runs the model's
 * action on click. setCellClickListener also dims the cell while a finger is pressed on it.
 */
package com.lorvivik.protect.components.cell.illustratedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import kotlinx.android.synthetic.main.illustrated_button_cell.view.*

class IllustratedButtonCell : AbstractConstraintLayoutComponent {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int): super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.illustrated_button_cell

    override fun getStyleable(): IntArray = R.styleable.IllustratedButtonCell


    override fun setCellClickListener(action: () -> Unit) {
        super.setCellClickListener(action)

        // Alpha drops to 0.5 on ACTION_DOWN and returns to 1 on any other action, including moves.
        // The event then goes to onTouchEvent so normal click handling still runs.
        setOnTouchListener { _, motionEvent: MotionEvent? ->
            motionEvent?.let {
                alpha = if (it.action == MotionEvent.ACTION_DOWN) {
                    0.5f
                } else {
                    1f
                }
            }

            onTouchEvent(motionEvent)
        }
    }

    fun setViewModel(vm: IllustratedButtonCellViewModel) {
        setTextRsc(vm.title, tcTitle)
        setImageSrc(vm.illustration, tcIllustration)

        // Sets the click directly on the view, so binding alone does not add the pressed-alpha
        // touch handling.
        setOnClickListener { vm.onClickAction() }
    }

}
