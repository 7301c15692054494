/*
 * Binds a secondary button cell view to its view model, with layout and styleable resources
 * supplied to the base component. setViewModel sets the fixed text and click action, then
 * subscribes to the enable and text streams, applying their values to the button on the main
 * thread.
 */
package com.lorvivik.protect.components.cell.secondarybuttoncell

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.secondary_button_cell.view.*

class SecondaryButtonCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int
        = R.layout.secondary_button_cell

    override fun getStyleable(): IntArray
        = R.styleable.SecondaryButtonCell

    // Button text comes from the view model before any value of text arrives, and later values of
    // text replace it. Every call replaces the earlier subscriptions in the shared disposable.
    fun setViewModel(vm: SecondaryButtonCellViewModel) {
        disposable.clear()
        setButtonTextSrc(vm.buttonText, button)
        // The action is read once here, so assigning a new onClickAction to the view model later
        // does not change this listener until setViewModel runs again.
        val onClickAction = vm.onClickAction
        button.setOnClickListener { onClickAction() }

        // enable is seeded in the view model's init, so this subscription gets the current enabled
        // state straight away.
        disposable.add(vm.enable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b -> button.isEnabled = b })
        // text has no initial value, so the button keeps buttonText until something is pushed to
        // text.
        disposable.add(vm.text
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text -> setButtonTextSrc(text, button) })
    }
}
