/*
 * Binds a PrimaryButtonCellViewModel to the button with id R.id.button. setViewModel applies the
 * model's text, click action and enabled flag once. It then subscribes to the model's enableEvent
 * and text subjects, so later emissions update the button on the main thread. The base component
 * gets this cell's layout and styleable from getLayout and getStyleable.
 */
package com.lorvivik.protect.components.cell.primarybutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrimaryButtonCell : AbstractConstraintLayoutComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int
        = R.layout.primary_button_cell
    override fun getStyleable(): IntArray
        = R.styleable.PrimaryButtonCell

    fun setViewModel(vm: PrimaryButtonCellViewModel) {
        // Cleared before any new subscriptions are added, so rebinding this cell to another view
        // model does not leave the earlier model's streams updating the button.
        disposable.clear()
        setButtonTextSrc(vm.buttonText, findViewById<AppCompatButton>(R.id.button))
        // The lambda is read once here, so assigning a new onClickAction to the view model after
        // binding does not change what the listener calls.
        val onClickAction = vm.onClickAction
        findViewById<AppCompatButton>(R.id.button).setOnClickListener { onClickAction() }
        findViewById<Button>(R.id.button).isEnabled = vm.isEnabled
        // A BehaviorSubject replays its latest value on subscribe, so an enabled state pushed
        // before binding overrides the isEnabled applied just above.
        disposable.add(
                vm.enableEvent
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { enabled -> findViewById<Button>(R.id.button).isEnabled = enabled }
        )
        disposable.add(
                vm.text
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { t -> setButtonTextSrc(t, findViewById<AppCompatButton>(R.id.button)) }
        )
    }
}
