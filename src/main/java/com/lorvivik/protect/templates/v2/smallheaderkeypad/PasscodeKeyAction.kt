package com.lorvivik.protect.templates.v2.smallheaderkeypad

import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.templates.R

/**
 * Keypad action: 0 and 1 add the A and B keys, 2 and 3 remove the last key.
 */
class PasscodeKeyAction(val actionId: Int, val viewModel: PasscodeCellViewModel) : () -> Unit {

    /**
     * Any actionId outside 0 to 3 throws when the key is pressed, not when the action is built.
     */
    override fun invoke(): Unit {
        when {
            actionId == 0 -> viewModel.addKeyEvent.onNext(R.string.code_key_A)
            actionId == 1 -> viewModel.addKeyEvent.onNext(R.string.code_key_B)
            actionId == 2 || actionId == 3 -> viewModel.removeKeyEvent.onNext(Any())
            else -> throw NullPointerException()
        }
    }

}
