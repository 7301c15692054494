/*
 * Holds a primary button cell's data: a string resource for its text, a click action and an
 * initial enabled flag. Two BehaviorSubjects let callers push later enabled states and text
 * resource ids to a bound PrimaryButtonCell.
 */
package com.lorvivik.protect.components.cell.primarybutton

import androidx.annotation.StringRes

import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType

import io.reactivex.subjects.BehaviorSubject

class PrimaryButtonCellViewModel(@StringRes private val buttonTextRes: Int, override var onClickAction: () -> Unit, var isEnabled: Boolean = true) : AbstractCellViewModel(ComponentType.PRIMARY_BUTTON_TYPE), ButtonViewModel {
    private val enableEventSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val textSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Always the constructor resource, so text pushed through the text subject does not change
     * this value.
     */
    override val buttonText: Int
        get() = buttonTextRes

    /**
     * Exposes the subject itself, so callers can both emit into it and subscribe to it.
     */
    val enableEvent: BehaviorSubject<Boolean> get() {
        return enableEventSubject
    }

    val text: BehaviorSubject<Int> get() {
        return textSubject
    }
}
