/*
 * Keypad cell that shows either a text button or an image button, as picked by the view model's
 * type, and hides the other. Each bind wires the visible button's click to the model's action. It
 * also keeps that button's enabled state in step with the model's enable stream.
 */
package com.lorvivik.protect.components.cell.keypadbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.keypad_button.view.*

class KeypadButton : AbstractConstraintLayoutComponent {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int): super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.keypad_button

    override fun getStyleable(): IntArray = R.styleable.KeypadButton

    fun setViewModel(vm: KeypadButtonViewModel) {
        // Drops the subscriptions from any earlier bind, so a reused view stops following an old
        // model's enable stream.
        disposable.clear()

        if (vm.type == KeypadButtonViewModel.Type.IMAGE_BUTTON) {
            button.visibility = View.GONE
            imageButton.visibility = View.VISIBLE

            setButtonImageSrc(vm.buttonDrawable, imageButton)
            // The action is read once at bind time, so because onClickAction is a var, reassigning
            // it later does not change this listener.
            val onClickAction = vm.onClickAction
            imageButton.setOnClickListener { onClickAction() }

            // The subject replays its latest value, so the button gets its current state at once.
            // Updates are applied on the main thread because isEnabled changes the view.
            disposable.add(
                vm.enable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        imageButton.isEnabled = it
                    })

        } else {
            button.visibility = View.VISIBLE
            imageButton.visibility = View.GONE

            setButtonTextSrc(vm.buttonText, button)
            val onClickAction = vm.onClickAction
            button.setOnClickListener { onClickAction() }

            disposable.add(
                vm.enable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        button.isEnabled = it
                    })
        }

    }

}
