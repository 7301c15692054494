/*
 * Shows a row of four or six dots for a passcode and keeps the entered characters in passcode.
 * setViewModel binds the cell to a PasscodeCellViewModel. Each addKeyEvent resource id fills the
 * next dot and appends its string, and each removeKeyEvent returns the last filled dot to empty
 * and drops the last character. After either event the current passcode is pushed to
 * newPasscodeEvent. The view model's passcodeType, read at every event, picks four masked dots or
 * six dots that show each key's text.
 */
package com.lorvivik.protect.components.cell.passcodecell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel.Type

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.passcode_cell.view.*

class PasscodeCell : AbstractConstraintLayoutComponent {
    // Changed only by key events and by the reset in setViewModel; its length equals the number of
    // filled dots.
    var passcode: String = ""
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getStyleable(): IntArray = R.styleable.PasscodeCell

    override fun getLayout() = R.layout.passcode_cell

    // Maps a 1-based position to a dot view; any number other than 1 to 5 yields pcc6.
    private fun getDotView(number: Int): TextView {
        return when (number) {
            1 -> pcc1
            2 -> pcc2
            3 -> pcc3
            4 -> pcc4
            5 -> pcc5
            else -> pcc6
        }
    }

    // The caller must pass the dot at the old last position, since this only drops a character and
    // restyles whatever view it is given.
    private fun eraseLastDot(txtView: TextView, type: Type) {
        passcode = passcode.dropLast(1)
        if (type == Type.PASSCODE_4_DIGIT) {
            setTextRsc(R.string.code_dot_secret, txtView)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, txtView)
        } else {
            setTextRsc(R.string.code_dot, txtView)
            setTextStyle(R.style.TextStyles_InputCodeBeige, txtView)
        }
    }

    // 1-based position of the next digit, or null when the passcode is already complete
    private fun nextKeyIndex(type: Type): Int? = when {
        // The passcode is full at six characters in six-digit mode and at four in four-digit mode;
        // e.g. length 3 in four-digit mode gives index 4.
        type == Type.PASSCODE_6_DIGIT && passcode.length > 5 -> null
        type == Type.PASSCODE_4_DIGIT && passcode.length > 3 -> null
        else -> passcode.length + 1
    }

    fun setViewModel(vm: PasscodeCellViewModel) {
        // Drops subscriptions to an earlier view model so its key events no longer reach this
        // cell.
        disposable.clear()
        disposable.add(vm.addKeyEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val type = vm.passcodeType
                    // Null means the passcode is full: the key is ignored, but the unchanged
                    // passcode is still emitted below.
                    val number = nextKeyIndex(type)
                    if(number != null) {
                        if (type == Type.PASSCODE_4_DIGIT) {
                            setTextRsc(R.string.code_dot_secret, getDotView(number))
                            setTextStyle(R.style.TextStyles_InputCodeSecretPrimary, getDotView(number))
                        } else {
                            // Six-digit mode shows the key's own text in the dot, while four-digit
                            // mode shows only a masked dot.
                            setTextRsc(it, getDotView(number))
                            setTextStyle(R.style.TextStyles_InputCodePrimary, getDotView(number))
                        }
                        // Appends the resolved string, e.g. an id resolving to "7" turns "12" into
                        // "127".
                        passcode += context.getString(it)
                    }
                    vm.newPasscodeEvent.onNext(passcode)
                })

        disposable.add(vm.removeKeyEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val type = vm.passcodeType
                    // The next index minus one is the last filled dot, e.g. four-digit "12" gives
                    // 3, so pcc2 is erased; null means full, so pcc4 or pcc6 is erased.
                    when (nextKeyIndex(type)) {
                        null -> if (type == Type.PASSCODE_6_DIGIT) eraseLastDot(
                                pcc6,
                                type
                        ) else eraseLastDot(pcc4, type)
                        1 -> Unit // nothing entered yet
                        2 -> eraseLastDot(pcc1, type)
                        3 -> eraseLastDot(pcc2, type)
                        4 -> eraseLastDot(pcc3, type)
                        5 -> eraseLastDot(pcc4, type)
                        6 -> eraseLastDot(pcc5, type)
                    }
                    vm.newPasscodeEvent.onNext(passcode)
                })
        // Subscriptions are added before the reset; the key subjects replay no earlier key.
        val passcodeType = vm.passcodeType
        // Starts empty, matching the unfilled dots styled below.
        passcode = ""

        if (passcodeType == Type.PASSCODE_4_DIGIT) {
            // Four-digit mode hides the fifth and sixth dots and paints the other four in the
            // empty masked style.
            pcc5.visibility = View.GONE
            pcc6.visibility = View.GONE
            setTextRsc(R.string.code_dot_secret, pcc1)
            setTextRsc(R.string.code_dot_secret, pcc2)
            setTextRsc(R.string.code_dot_secret, pcc3)
            setTextRsc(R.string.code_dot_secret, pcc4)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc1)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc2)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc3)
            setTextStyle(R.style.TextStyles_InputCodeSecretBeige, pcc4)
        } else {
            setTextRsc(R.string.code_dot, pcc1)
            setTextRsc(R.string.code_dot, pcc2)
            setTextRsc(R.string.code_dot, pcc3)
            setTextRsc(R.string.code_dot, pcc4)
            setTextRsc(R.string.code_dot, pcc5)
            setTextRsc(R.string.code_dot, pcc6)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc1)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc2)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc3)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc4)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc5)
            setTextStyle(R.style.TextStyles_InputCodeBeige, pcc6)
        }
    }
}
