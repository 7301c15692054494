/*
 * Binds a ButtonLinkCellViewModel to a layout that holds a button, a text link and an error text.
 * setViewModel fills the three texts from string resource ids and sets which of them are visible.
 * It then connects the button and the link to the view model's two actions through
 * ClickDispatcher, using indexes 0 and 1.
 */
package com.lorvivik.protect.components.cell.buttonLink

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

class ButtonLinkCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * A null argument leaves all three views as they are. True shows only the error text, and
     * false shows the link and the button while hiding the error.
     */
    private fun setErrorVisibility(visible: Boolean?) {
        visible?.let {
            setViewVisible(it, findViewById<TextView>(R.id.blcError))
            setViewVisible(!it, findViewById<TextView>(R.id.blcLink))
            setViewVisible(!it, findViewById<AppCompatButton>(R.id.blcButton))
        }
    }

    override fun getLayout(): Int = R.layout.button_link_cell

    override fun getStyleable(): IntArray = R.styleable.ButtonLinkCell

    /**
     * A null view model changes nothing, so earlier texts and listeners stay in place.
     */
    fun setViewModel(vm: ButtonLinkCellViewModel?) {
        vm?.let {
            setButtonTextSrc(it.btnRes, findViewById<AppCompatButton>(R.id.blcButton))
            setTextRsc(it.linkRes, findViewById<TextView>(R.id.blcLink))
            setTextRsc(it.errorRes, findViewById<TextView>(R.id.blcError))
            setErrorVisibility(it.isErrorVisible)

            val onBtnClickAction = it.onBtnClickAction
            // Setting a listener replaces the one from any earlier binding, so the previous view
            // model's action is no longer called.
            findViewById<AppCompatButton>(R.id.blcButton).setOnClickListener(ClickDispatcher(0, onBtnClickAction))
            val onLinkClickAction = it.onLinkClickAction
            findViewById<TextView>(R.id.blcLink).setOnClickListener(ClickDispatcher(1, onLinkClickAction))
        }
    }
}
