/*
 * Builds a passcode entry screen from a view model, made of a toolbar, a header image loaded
 * through Glide, an optional subtitle, a passcode cell, a keypad and a primary button.
 * setViewModel connects each digit button so that it pushes its string resource into the passcode
 * cell's add-key stream. It connects the extra keys to PasscodeKeyAction according to the view
 * model's type. It then listens to the cell's new-passcode stream, storing the text in passcode
 * and enabling the primary button once the text is long enough. It also listens to the loading
 * stream, swapping the button for a spinner, and both subscriptions go into the inherited
 * disposable container.
 */
package com.lorvivik.protect.templates.v2.smallheaderkeypad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButton
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButtonViewModel
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SmallHeaderKeypad : AbstractConstraintLayoutTemplate {

    /**
     * Holds the latest text from newPasscodeEvent and stays empty until the first emission
     * arrives.
     */
    var passcode: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
            super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.small_header_keypad
    }

    override fun getStyleable(): IntArray {
        return R.styleable.SmallHeaderKeypad
    }

    companion object {
        /**
         * This minimum is inclusive: a 3-character passcode leaves the primary button disabled,
         * while a 4-character one enables it.
         */
        const val MIN_CODE_LENGTH = 4
    }

    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        // A null or 0 resource skips the load, so the illustration view keeps whatever it already
        // shows.
        if (imageRsc != null && imageRsc != 0) {
            val options = RequestOptions()
                    .fitCenter()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // The disk cache is off for this request, and the result is drawn into the
            // illustration view.
            Glide.with(context).load(imageRsc).apply(options)
                    .into(findViewById<ImageView>(R.id.illustration))
        }
    }

    fun setViewModel(vm: SmallHeaderKeypadViewModel) {
        findViewById<Toolbar>(R.id.smallHeaderKeypadToolbar).setViewModel(vm.toolbar)
        setHeaderBackground(vm.headerBackground)
        // A null or 0 subtitle leaves the text view with its layout text.
        vm.subTitle?.let {
            if (it != 0) {
                findViewById<TextView>(R.id.subTitle).setText(it)
            }
        }

        vm.passcodeCellViewModel?.let {
            findViewById<PasscodeCell>(R.id.passcodeCell).setViewModel(it)
        }
        vm.primaryButton?.let {
            findViewById<PrimaryButtonCell>(R.id.primaryButton).setViewModel(it)
        }
        vm.passcodeCellViewModel?.addKeyEvent

        // buttonList and keyList are paired by index, so btn0 comes last to line up with
        // code_key_0 at index 9; reordering one list without the other makes buttons send the
        // wrong key.
        val buttonList = listOf(
                findViewById<KeypadButton>(R.id.btn1),
                findViewById<KeypadButton>(R.id.btn2),
                findViewById<KeypadButton>(R.id.btn3),
                findViewById<KeypadButton>(R.id.btn4),
                findViewById<KeypadButton>(R.id.btn5),
                findViewById<KeypadButton>(R.id.btn6),
                findViewById<KeypadButton>(R.id.btn7),
                findViewById<KeypadButton>(R.id.btn8),
                findViewById<KeypadButton>(R.id.btn9),
                findViewById<KeypadButton>(R.id.btn0)
        )

        val keyList = listOf(
                R.string.code_key_1, R.string.code_key_2, R.string.code_key_3, R.string.code_key_4, R.string.code_key_5,
                R.string.code_key_6, R.string.code_key_7, R.string.code_key_8, R.string.code_key_9, R.string.code_key_0
        )

        // The keypad is wired only when a passcode cell view model exists; without one, the keys
        // get no view models and no passcode subscription is made.
        vm.passcodeCellViewModel?.let { passcodeCellViewModel ->
            buttonList.forEachIndexed { index: Int, button: KeypadButton ->
                button.setViewModel(KeypadButtonViewModel(keyList[index], onClickAction = {
                    passcodeCellViewModel.addKeyEvent.onNext(keyList[index])
                }))
            }

            // With ALPHANUMERIC, A and B add their keys through actions 0 and 1, and btnDelete
            // removes the last key through action 2.
            if (vm.type == SmallHeaderKeypadViewModel.Type.ALPHANUMERIC) {
                findViewById<KeypadButton>(R.id.btnA).setViewModel(KeypadButtonViewModel(R.string.code_key_A, onClickAction = PasscodeKeyAction(0, passcodeCellViewModel)))
                findViewById<KeypadButton>(R.id.btnB).setViewModel(KeypadButtonViewModel(R.string.code_key_B, onClickAction = PasscodeKeyAction(1, passcodeCellViewModel)))
                findViewById<KeypadButton>(R.id.btnDelete).setViewModel(KeypadButtonViewModel(null, vm.buttonDeleteBackground, onClickAction = PasscodeKeyAction(2, passcodeCellViewModel)))
            } else {
                // With NUMERIC, INVISIBLE keeps btnA's slot in the layout while GONE drops
                // btnDelete from it, and btnB takes over deleting with the delete background.
                findViewById<KeypadButton>(R.id.btnA).visibility = View.INVISIBLE
                findViewById<KeypadButton>(R.id.btnB).setViewModel(KeypadButtonViewModel(null, vm.buttonDeleteBackground, onClickAction = PasscodeKeyAction(3, passcodeCellViewModel)))

                findViewById<KeypadButton>(R.id.btnDelete).visibility = View.GONE
            }

            // The result is observed on the main thread because the handler updates passcode and
            // the primary button's state.
            disposable.add(passcodeCellViewModel.newPasscodeEvent
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        passcode = it
                        // For example, "12" emits false, and "1234" emits true.
                        vm.primaryButton?.enableEvent?.onNext(passcode.length >= MIN_CODE_LENGTH)
                    }
            )
        }

        // This subscription is set up even without a passcode cell. Because the subject starts at
        // false, the first update shows the button and hides the spinner.
        disposable.add(vm.isLoading()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<CircularLoadingCell>(R.id.circularLoadingCell).visibility = if (it) View.VISIBLE else View.INVISIBLE
                    // The spinner and the primary button always take opposite visibility.
                    findViewById<PrimaryButtonCell>(R.id.primaryButton).visibility = if (!it) View.VISIBLE else View.INVISIBLE
                }
        )
    }
}
